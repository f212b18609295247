/*
 * Shows a two-item chooser for a number passed in the launching intent: call back through
 * ActivityWaiting, or take the system-call path. It also shows two checkboxes bound to stored
 * preferences. Each way out (an empty number, picking an item, or Back) writes first_intercept_key
 * before leaving. exit() finishes both this activity and any live ActivityMain instance. Checkbox
 * states are restored in initView and written back in onCheckedChanged, which also swaps their
 * images; tapping a checkbox's row flips it through that same path.
 */
package cn.brademex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.StringTools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 这里是点击回拨录
 */
public class ActivityChooser extends Activity implements AdapterView.OnItemClickListener,
                View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Map keys shared by initList, which fills the rows, and onItemClick, which reads the tapped
     * row's name.
     */
    private final String LIST_ITEM_IMAGE = "item_image";
    private final String LIST_ITEM_NAME = "item_name";
    private ListView itemList;
    private CheckBox cbIntercept, cbTc;
    /**
     * Number taken from the intent in onCreate and passed on unchanged to ActivityWaiting.
     */
    private String number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_chooser);
        // initView runs before the number is read, so the list and checkboxes are built even when
        // the number turns out empty.
        initView();
        number = getIntent().getStringExtra(ConstValues.ACTION_JCSIP_CALL_DATA);
        // An empty or missing number sets first_intercept_key to true, shows a toast and closes
        // both screens; onCreate still runs to its end because finish only schedules closing.
        if(StringTools.isNull(number)) {
            PreferencesTools.getInstance().setPreferenceBooleanValue("first_intercept_key",
                    true);
            Toast.makeText(this, "号码为空", Toast.LENGTH_SHORT).show();
            exit();
        }
    }

    private void exit() {
        // ActivityMain's static instance may be null; when present it is finished together with
        // this chooser.
        if(ActivityMain.getInstance() != null) {
            ActivityMain.getInstance().finish();
        }
        this.finish();
    }

    private void initView() {
        itemList = (ListView) findViewById(R.id.customItemList);
        initList();
        itemList.setOnItemClickListener(this);
        findViewById(R.id.layout_settings_intercept).setOnClickListener(this);
        findViewById(R.id.layout_settings_tc).setOnClickListener(this);
        cbIntercept = (CheckBox) findViewById(R.id.checkbox_settings_intercept);
        // The image is set for both states because setButtonDrawable replaces the default checkbox
        // graphic.
        boolean isInterceptNumberEnable =
                PreferencesTools.getInstance().getPreferenceBooleanValue("pre_is_enable");
        if (!isInterceptNumberEnable) {
            cbIntercept.setButtonDrawable(R.mipmap.ic_no_check);
        } else {
            cbIntercept.setButtonDrawable(R.mipmap.ic_checked);
        }
        // setChecked runs before the listener is attached, so restoring the saved state writes
        // nothing back.
        cbIntercept.setChecked(isInterceptNumberEnable);
        cbIntercept.setOnCheckedChangeListener(this);

        cbTc = (CheckBox) findViewById(R.id.checkbox_settings_tc);
        // Checked only when the stored value is "0"; "1" and any other value show unchecked.
        String key = PreferencesTools.getInstance().getPreferenceStringValue("pref_choose_tc_key");
        if (key.equals("0")) {
            cbTc.setButtonDrawable(R.mipmap.ic_checked);
        } else if (key.equals("1")) {
            cbTc.setButtonDrawable(R.mipmap.ic_no_check);
        } else {//默认显示1
            cbTc.setButtonDrawable(R.mipmap.ic_no_check);
        }
        cbTc.setChecked(key.equals("0"));
        cbTc.setOnCheckedChangeListener(this);
    }

    /**
     * Builds two fixed rows with the same icon; the adapter maps item_image to
     * custome_item_picture and item_name to custome_item_name in dialog_list_item.
     */
    private void initList() {
        ArrayList<HashMap<String,Object>> mArrayList
                =new ArrayList<HashMap<String,Object>>();
        HashMap<String,Object> mMap=new HashMap<String, Object>();
        mMap.put(LIST_ITEM_IMAGE, R.mipmap.ic_call_phone);
        mMap.put(LIST_ITEM_NAME, getString(R.string.text_sip_callback));
        mArrayList.add(mMap);
        mMap=new HashMap<String, Object>();
        mMap.put(LIST_ITEM_IMAGE, R.mipmap.ic_call_phone);
        mMap.put(LIST_ITEM_NAME, getString(R.string.text_sip_system_call));
        mArrayList.add(mMap);
        SimpleAdapter mSimpleAdapter=new SimpleAdapter(this, mArrayList,
                R.layout.dialog_list_item, new String[] {
                LIST_ITEM_IMAGE, LIST_ITEM_NAME },
                new int[] { R.id.custome_item_picture, R.id.custome_item_name });
        itemList.setAdapter(mSimpleAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Rows are matched by their label text against the string resources, so the branch is
        // decided by the label, not the position.
        HashMap<String, Object> item = (HashMap<String, Object>) adapterView.getItemAtPosition(position);
        String name = (String) item.get(LIST_ITEM_NAME);
        if (!StringTools.isNull(name)) {
            if (name.equals(getString(R.string.text_sip_callback))) {//回拨
                PreferencesTools.getInstance().setPreferenceBooleanValue("first_intercept_key",
                        true);
                // Call-back needs a stored phone number; without one a toast appears and nothing
                // is started, but exit() still runs below.
                if (!StringTools.isNull(PreferencesTools.getInstance().getPhoneNumber())) {
                    Intent mIntent = new Intent(this, ActivityWaiting.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString(ConstValues.DATA_CONTACT_NUMBER, number);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(this, "账号未设置！", Toast.LENGTH_SHORT).show();
                }

            } else if(name.equals(getString(R.string.text_sip_system_call))) {//拨号
                // Copies intercept_set_key into first_intercept_key: enabled gives true, disabled
                // gives false. The Back handler repeats this.
                boolean isEnable = PreferencesTools.getInstance().getPreferenceBooleanValue("intercept_set_key");
                if(isEnable) {
                    PreferencesTools.getInstance().setPreferenceBooleanValue("first_intercept_key",
                            true);
                }else{
                    PreferencesTools.getInstance().setPreferenceBooleanValue("first_intercept_key",
                            false);
                }
            }
        }
        // Runs after every tap, so the chooser also closes right after starting ActivityWaiting.
        exit();//手动退出来
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acts only on the first ACTION_DOWN of Back; key-up and repeats go to super.
            // Returning true consumes the press so default Back handling does not also run.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                boolean isEnable = PreferencesTools.getInstance().getPreferenceBooleanValue("intercept_set_key");
                if(isEnable) {//判断首次监听是否开启了
                    PreferencesTools.getInstance().setPreferenceBooleanValue("first_intercept_key",
                            true);
                }else{
                    PreferencesTools.getInstance().setPreferenceBooleanValue("first_intercept_key",
                            false);
                }
                exit();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     *
     * @param v A view that was clicked
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_settings_intercept:
                // Flipping the state fires onCheckedChanged, which saves the preference and
                // updates the image.
                cbIntercept.setChecked(!cbIntercept.isChecked());
                break;
            case R.id.layout_settings_tc:
                cbTc.setChecked(!cbTc.isChecked());
                break;
        }
    }

    /**
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Identifies the box by reference; each branch stores the new state and swaps the drawable
        // so the image and the saved value stay in step.
        if(buttonView == cbIntercept) {
            PreferencesTools.getInstance().setPreferenceBooleanValue("pre_is_enable", isChecked);
            if (!isChecked) {
                cbIntercept.setButtonDrawable(R.mipmap.ic_no_check);
            } else {
                cbIntercept.setButtonDrawable(R.mipmap.ic_checked);
            }
        } else if(buttonView == cbTc) {
            //获取是否选中
            PreferencesTools.getInstance().setPreferenceStringValue("pref_choose_tc_key", isChecked ? PreferencesTools.TC_SHOW : PreferencesTools.TC_HIDE);
            // Stores TC_SHOW when checked and TC_HIDE otherwise; initView treats only "0" as
            // checked when reading the value back.
            if (!isChecked) {
                cbTc.setButtonDrawable(R.mipmap.ic_no_check);
            } else {
                cbTc.setButtonDrawable(R.mipmap.ic_checked);
            }
        }
    }
}
