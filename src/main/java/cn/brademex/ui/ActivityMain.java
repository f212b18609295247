/*
 * Runs the home screen: once the view is set up it registers on the default EventBus and asks the
 * server for the balance of the stored phone number, saving a user type from the reply. On each
 * resume with a logged-in session, it fetches the tab list once and builds one page per tab into a
 * ViewPager2, with a grid of tab buttons kept in step with the pager. The isLoad flag stops repeat
 * fetches and is cleared on each failure path, so the next resume tries again. A phone-permission
 * result is posted as a DataChangeEvent, and this activity also receives it and shows a toast when
 * the permission was denied.
 */
package cn.brademex.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityMainBinding;
import cn.brademex.models.BaseDto;
import cn.brademex.models.MainInfo;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.adapters.HomeTabAdapter;
import cn.brademex.ui.adapters.ViewPage2Adapter;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.events.DataChangeEvent;
import cn.brademex.ui.fragments.FragmentCalculator;
import cn.brademex.ui.fragments.FragmentDialer;
import cn.brademex.ui.fragments.FragmentRecharges;
import cn.brademex.ui.fragments.FragmentUser;
import cn.brademex.ui.fragments.FragmentWeb;
import cn.brademex.ui.fragments.FragmentWebAd;
import cn.brademex.ui.message.MessageFragment;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.garrotix.mylibrary.util.GsonUtil;
import com.zaldalor.mylibrary.base.RecyclerUtil;
import com.zaldalor.mylibrary.util.user.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityMain extends BaseActivity<ActivityMainBinding>  {

    /**
     * Request code for the general permission request, matched again in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSION = 101;
    /**
     * Request code for the CALL_PHONE request; its result is turned into a PHONE_PERMISSION event.
     */
    private final int REQUEST_CODE_PHONE = 1002;
    HomeTabAdapter mAdapter;
    ViewPage2Adapter mPageAdapter;
    private final CallApiService mCallApiService = new CallApiService();
    /**
     * Static handle set in initView and cleared in onDestroy, so getInstance returns null before
     * the view is set up and after the activity is destroyed.
     */
    private static ActivityMain instance = null;
    /**
     * True while a tab load is running or after one has succeeded; every error path sets it back
     * to false.
     */
    private boolean isLoad = false;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always shows the toast.
     */
    private Long exitTime = 0L;

    public ActivityMain() {
        super(R.layout.activity_main);
    }

    public static final ActivityMain getInstance() {
        return instance;
    }

    @Override
    protected void initView() {
        instance = this;
        viewInit();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView safe.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        query();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLogin(true)){
            // Set before the request starts, so resumes that happen while it is running do not
            // start a second fetch.
            if (!isLoad) {
                isLoad = true;
                loadTab();
                checkPermission();
            }
        }
    }

    /**
     * Asks for the first permission in the list that is not granted and returns false; returns
     * true only when every listed permission is already granted.
     */
    public boolean checkPermission() {
        List<String> PERMISSION = new ArrayList<>();
        for (String str : PERMISSION) {
            //通过Activity的checkSelfPermission(permission)获取授权情况，判断是否授权
            if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                //结果为未授权
                requestPermissions(new String[]{str}, REQUEST_CODE_PERMISSION);
                return false;
            }
        }
        return true;
    }

    public boolean checkPhonePermission() {
        List<String> PERMISSION = new ArrayList<>();
        // CALL_PHONE is added only while this preference flag is set, and the flag is cleared at
        // once, so each setting of the flag leads to at most one request; with the flag unset the
        // method returns true without asking.
        if (PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_REQUEST_PERMIDDION_DIAL")) {
            PERMISSION.add("android.permission.CALL_PHONE");
            PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_REQUEST_PERMIDDION_DIAL", false);
        }
        for (String str : PERMISSION) {
            if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                //结果为未授权
                requestPermissions(new String[]{str}, REQUEST_CODE_PHONE);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //处理授权结果
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        }
                    }
                }
                break;
            }
            case REQUEST_CODE_PHONE:{
                // Starts as true only when at least one result came back, so an empty array counts
                // as denied. Example: results [GRANTED, DENIED] turn isOk false and post "0".
                boolean isOk = grantResults.length > 0;
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            isOk = false;
                        }
                    }
                }
                // This activity's own subscriber turns a "0" into the denial toast.
                EventBus.getDefault().post(new DataChangeEvent("PHONE_PERMISSION", isOk ? "1" : "0"));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe
    public void onDataChangeEvent(DataChangeEvent event) {
        if ("PHONE_PERMISSION".equals(event.getDataName()) && "0".equals(event.getData())) {
            Toast.makeText(this, "未获得拨打电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so getInstance never hands out a destroyed activity.
        instance = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //==================================================================================
    // 加载切换tab
    //==================================================================================
    private void loadTab() {
        mCallApiService.getIndexTabs(new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, ReturnData returnData) {
                // This callback form counts as a failed load, so the next onResume fetches again.
                isLoad = false; // 下次回到首页时重新加载
            }

            @Override
            public void apiResponse(String requestTag, String responseBody) {
                try {
                    // The reply is handled on the UI thread because initAdapter changes views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JsonObject json = GsonTools.fromJson(responseBody, JsonObject.class);
                                // A body that does not parse as JSON leaves the tabs unbuilt and
                                // allows a retry.
                                if (json == null) {
                                    isLoad = false;
                                    return;
                                }
                                BaseDto dto = GsonUtil.GsonToBean(responseBody, BaseDto.class);
                                // Tabs are built only for status 1 with a non-null list; any other
                                // reply allows a retry.
                                if (dto.getStatus() == 1 && dto.getDatas() != null) initAdapter(dto.getDatas());
                                else isLoad = false;
                                // Runs after every parsed reply, whatever its status, and opens
                                // ActivityLogin while the first-launch preference is unset.
                                if (!PreferencesTools.getInstance().getPreferenceBooleanValue("first_launch_suceeded_once_key")){
                                    startActivity(new Intent(ActivityMain.this,ActivityLogin.class));
                                }
                            } catch (Exception e) {
                                isLoad = false; // 数据格式不对，下次回到首页时重新加载
                            }
                        }
                    });

                }catch (Exception ignore){

                }
            }
        });
    }

    //==================================================================================
    // 设置tab
    //==================================================================================
    public void selectDialerTab() {
        // Switches to the first tab whose index is 1 and does nothing if there is none; mAdapter
        // is assigned in initAdapter, so call this only after tabs have loaded.
        for (int i = 0; i < mAdapter.getListData().size(); i++) {
            if (mAdapter.getListData().get(i).getIndex() == 1) {
                binding.viewPage.setCurrentItem(i);
                return;
            }
        }
    }

    /**
     * Pages are added in the same order as the entries in data, so tab position i shows page i as
     * long as every index falls in 1..8.
     */
    public void initAdapter(List<MainInfo> data) {
        List<Fragment> listFrament = new ArrayList();

        // Unless the "config" flag is set, an extra entry is inserted at position 2 of the
        // caller's own list, which must already hold at least two items.
        if (!SPUtil.getInstance().getBoolean("config", false) )  data.add(2, new MainInfo(2, "","",8,"信息",8,24));

        for (MainInfo item : data) {
            switch (item.getIndex()) {
                case 1:
                    listFrament.add(new FragmentDialer());
                    break;
                case 2:
                    listFrament.add(FragmentWeb.newInstance(item.getLabel(), ApiConfig.getShopUrl(), null));
                    break;
                case 3:
                    listFrament.add(new FragmentRecharges());
                    break;
                case 4:
                    listFrament.add(FragmentWeb.newInstance(item.getLabel(), ApiConfig.getShopCartUrl(), null));
                    break;
                case 5:
                    listFrament.add(FragmentWebAd.newInstance(ApiConfig.getMoreServiceId()));
                    break;
                case 6:
                    listFrament.add(new FragmentUser());
                    break;
                case 7:
                    listFrament.add(new FragmentCalculator());
                    break;
                case 8:
                    listFrament.add(new MessageFragment(this));
                    break;
            }
        }
        // A tab click moves the pager with a smooth scroll, and onPageSelected below passes the
        // new position back to the tab adapter, keeping the two in step.
        mAdapter = new HomeTabAdapter((position) -> {
            binding.viewPage.setCurrentItem(position, true);
        });
        mPageAdapter = new ViewPage2Adapter(this, listFrament);
        // Swiping is turned off, so pages change only through the tab grid or selectDialerTab.
        binding.viewPage.setUserInputEnabled(false);
        binding.viewPage.setAdapter(mPageAdapter);
        // The pager does not save its state, so a recreated activity builds its pages from the
        // next tab load.
        binding.viewPage.setSaveEnabled(false);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPage.setOffscreenPageLimit(5);
        binding.viewPage.setPageTransformer(null);
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mAdapter.setSelect(position, false);
            }
        });
        // The column count equals the number of tabs, so all tabs sit in one row.
        RecyclerUtil.initAdapterGrid(binding.recycleView, data.size(), mAdapter, 10f);
        mAdapter.setDatas(data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN){
            // Example: with exitTime 0, a press at 10000 ms shows the toast and stores 10000; a
            // second press at 11500 ms is within 2000 ms and sends the task to the background.
            if ((System.currentTimeMillis() - exitTime) > 2000){
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Moves the task to the background without finishing the activity.
                moveTaskToBack(true);
            }
            // The back press is consumed in both branches, so the default back handling never
            // runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores user_type 1 when the balance reply has a comma after its first character and 0
     * otherwise, e.g. "12,5" gives 1 and "125" gives 0; a null or empty reply leaves the stored
     * value as it is.
     */
    private void query(){
        mCallApiService.getBalance(PreferencesTools.getInstance().getPhoneNumber(), "y", new HttpThirdApiResponseCallback() {
            // Replies in this form are ignored.
            @Override
            public void apiResponse(String tag, ReturnData data) {
            }
            @Override
            public void apiResponse(String tag, String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringTools.isNull(result)) {
                            if (result.indexOf(",") > 0){
                                SPUtil.getInstance().putInt("user_type", 1);
                            }else {
                                SPUtil.getInstance().putInt("user_type", 0);
                            }
                        }
                    }
                });
            }
        });
    }
}
