/*
 * Lets a user who arrives with wx account data in the intent bind a mobile number to it: the user
 * accepts both agreements, passes a verification dialog, receives an SMS code and submits the
 * number and code to the bind API. Tapping the code button only shows DialogImCode2. The code
 * request itself runs when an EventBus CodeResult tagged WX_BIND_SUCCESS arrives with its token,
 * session id and signature. A successful code request starts a background countdown thread that
 * drives the code button through the Handler. A successful bind stores the number and the returned
 * key in preferences, finishes with RESULT_OK and posts LoginResult LOGIN_WITH_WX_SUCCESS.
 */
package cn.brademex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityWxBindPhoneBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.dialogs.DialogCommon;
import cn.brademex.ui.models.CodeResult;
import cn.brademex.ui.models.LoginResult;
import cn.brademex.ui.utils.ActionModeCallbackInterceptor;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.SystemToolsFactory;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityWxBindPhone extends BaseActivity<ActivityWxBindPhoneBinding> implements View.OnClickListener {
    /**
     * Id, nickname and image URL come from the data.wxid, data.wxnickname and data.wximgurl extras
     * in initView and are passed unchanged to wxBindPhone; each is null if its extra was absent.
     */
    private String wxId, wxnickname, wximgurl;
    // 倒计时常量
    private static final int CUT_DOWN_SECONDS = 1;
    private static final int RESUME = 2;

    private CheckBox cbReg;
    private CheckBox cbProv;
    private EditText etNumber;
    private EditText etSmsCode;
    private Button btnGetSmsCode;
    private View vClearNumber;
    private View vClearCode;

    /**
     * Sends both the code request and the bind request; one instance is created per activity, in
     * the constructor.
     */
    private final CallApiService mCallApiService;
    public ActivityWxBindPhone() {
        super(R.layout.activity_wx_bind_phone);
        mCallApiService = new CallApiService();
    }

    /**
     * Created on the first code-button tap and reused after that; onEventMainThread sets it to
     * null so the next tap builds a new one.
     */
    private DialogImCode2 mDialogImCode2 = null;
    @Override
    protected void initView() {
        wxId = getIntent().getStringExtra("data.wxid");
        wxnickname = getIntent().getStringExtra("data.wxnickname");
        wximgurl = getIntent().getStringExtra("data.wximgurl");

        viewInit();
        // EventBus 注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // unregister eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void viewInit() {
        super.viewInit();

        etNumber = findViewById(R.id.et_number);
        etSmsCode = findViewById(R.id.et_sms_code);
        btnGetSmsCode = findViewById(R.id.btn_get_sms_code);
        btnGetSmsCode.setOnClickListener(this);

        cbReg = findViewById(R.id.cb_protocol);
        cbProv = findViewById(R.id.cb_provicy);

        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);
        findViewById(R.id.tv_provicy).setOnClickListener(this);
        vClearNumber = findViewById(R.id.iv_clear_number);
        vClearCode = findViewById(R.id.iv_clear_code);
        vClearNumber.setOnClickListener(this);
        vClearCode.setOnClickListener(this);

        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);


        // A field's clear icon shows while the field holds at least one character. When the field
        // is empty, including right after its clear icon empties it, the icon turns INVISIBLE and
        // keeps its layout space.
        etNumber.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int befor, int count) {
                if (text != null && text.length() >= 1) {
                    vClearNumber.setVisibility(View.VISIBLE);
                } else {
                    vClearNumber.setVisibility(View.INVISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence str, int start, int statr1, int end) {
            }

            public void afterTextChanged(Editable edt) {
            }
        });

        etSmsCode.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence text, int start, int befor, int count) {
                if (text != null && text.length() >= 1) {
                    vClearCode.setVisibility(View.VISIBLE);
                } else {
                    vClearCode.setVisibility(View.INVISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence str, int start, int statr1, int end) {
            }

            public void afterTextChanged(Editable edt) {
            }
        });

        // Long-press is turned off on both fields, and from API 23, as isCompatible checks, each
        // field also gets a custom selection action-mode callback.
        etNumber.setLongClickable(false);
        etSmsCode.setLongClickable(false);

        if (SystemToolsFactory.getInstance().isCompatible(Build.VERSION_CODES.M)) {
            etNumber.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            etSmsCode.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so the no-argument
     * Handler binds to the main looper, and the countdown thread's messages change the button on
     * the UI thread.
     */
    private final Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int seconds;
            switch (msg.what) {
                // Disables the button and shows the seconds left; for example, arg1 119 shows
                // "119s".
                case CUT_DOWN_SECONDS:
                    seconds = msg.arg1;

                    btnGetSmsCode.setEnabled(false);
                    btnGetSmsCode.setText(seconds + "s");

                    break;
                // Ends the countdown by enabling the button again with its original caption.
                case RESUME:
                    btnGetSmsCode.setEnabled(true);

                    btnGetSmsCode.setText("获取验证码");
                    break;
            }

        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two agreements are checked here; getSmsCode validates the phone number later,
        // after the verification dialog reports success.
        if (id == R.id.btn_get_sms_code) {
            if (!cbReg.isChecked()) {
                new DialogCommon(this, null, getString(R.string.register_dg_title),
                        "请先同意注册协议！", true, false, false).show();
                return;
            }

            if (!cbProv.isChecked()) {
                new DialogCommon(this, null,
                        getString(R.string.register_dg_title),
                        "请先同意隐私协议！", true, false,
                        false).show();
                return;
            }

            // The tag WX_BIND_SUCCESS given to the dialog is the result string onEventMainThread
            // matches. The dialog's own OK and cancel callbacks do nothing, so the follow-up runs
            // only through that event.
            if (mDialogImCode2 == null) {
                mDialogImCode2 = new DialogImCode2(
                        ActivityWxBindPhone.this,
                        "WX_BIND_SUCCESS",
                        new DialogImCode2.DialogImCode2Listener() {
                            @Override
                            public void onOkClick(String inputCode) {

                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
            }

            mDialogImCode2.show();
        } else if (id == R.id.btn_ok) {
            if (!cbReg.isChecked()) {
                new DialogCommon(this, null, getString(R.string.register_dg_title),
                        "请先同意注册协议！", true, false, false).show();
                return;
            }

            if (!cbProv.isChecked()) {
                new DialogCommon(this, null,
                        getString(R.string.register_dg_title),
                        "请先同意隐私协议！", true, false,
                        false).show();
                return;
            }

            String number = etNumber.getText().toString();
            String smsCode = etSmsCode.getText().toString();
            if (StringTools.isNull(number)) {
                new DialogCommon(this, null, getString(R.string.register_dg_title),
                        getString(R.string.register_number_null), true, false, false).show();
                etNumber.requestFocus();

                return;
            }

            if (!StringTools.isChinaMobilePhoneNumber(number)) {
                new DialogCommon(this, null, getString(R.string.register_dg_title),
                        "请输入11位手机号码！", true, false, false).show();
                etNumber.requestFocus();

                return;
            }
            if (StringTools.isNull(smsCode)) {
                new DialogCommon(this, null, getString(R.string.register_dg_title),
                        "验证码不能为空！", true, false, false).show();
                etSmsCode.requestFocus();

                return;
            }

            // Progress dialog for the bind request; the response callback dismisses it before
            // parsing, whatever the outcome.
            final DialogCommon mBindDialog = new DialogCommon(this, null,
                    getString(R.string.title_warning),
                    "正在绑定，请稍后...", false, true);
            mBindDialog.show();

            // The callback may run off the UI thread, which is why both outcome branches post
            // their UI work through runOnUiThread.
            mCallApiService.wxBindPhone(smsCode, number, wxId, wxnickname, wximgurl, new HttpThirdApiResponseCallback() {
                @Override
                public void apiResponse(String api, String result) {
                    mBindDialog.dismiss();

                    {
                        JsonObject resultObject = GsonTools.fromJson(result, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(resultObject, "status");
                        String msg = GsonTools.parseJsonNodeAsString(resultObject, "msg");

                        // The bind succeeds only when status equals 1; a null status or any other
                        // value takes the failure branch.
                        if (status != null && status.equals(1)) {
                            JsonObject jsonObject = GsonTools.parseJsonNodeAsObject(resultObject,
                                    "datas");
                            String key = GsonTools.parseJsonNodeAsString(jsonObject, "key");

                            ActivityWxBindPhone.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The bound number is stored as both phone number and
                                    // username, and the stored password is set to the empty
                                    // string.
                                    PreferencesTools.getInstance().setPhoneNumber(number);
                                    PreferencesTools.getInstance().setUsername(number);
                                    PreferencesTools.getInstance().setPassword("");
                                    // 将key值保存到本地，便于其他处调用
                                    PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", key);
                                    // 直接设置已经初始化过了，简化流程
                                    PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW", true);
                                    PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", true);

                                    // 保存登录的账号信息，通常在登录成功后调用此方法
                                    MobclickAgent.onProfileSignIn(number);

                                    // The result is set before finish so the caller receives
                                    // RESULT_OK. The LoginResult event is posted after that for
                                    // subscribers handling LOGIN_WITH_WX_SUCCESS.
                                    ActivityWxBindPhone.this.setResult(Activity.RESULT_OK);
                                    finish();

                                    EventBus.getDefault().post(new LoginResult("LOGIN_WITH_WX_SUCCESS",
                                            null));
                                }
                            });
                        } else {
                            // When the server sends no msg, a fixed failure text is used instead,
                            // so the toast always has text.
                            if (StringTools.isNull(msg)) {
                                msg = "绑定失败";
                            }

                            final String msg1 = msg;
                            ActivityWxBindPhone.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ActivityWxBindPhone.this, msg1, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }

                @Override
                public void apiResponse(String s, ReturnData<String> returnData) {

                }

            });
        } else if (id == R.id.iv_clear_number) {
            etNumber.setText("");
        } else if (id == R.id.iv_clear_code) {
            etSmsCode.setText("");
        } else if (id == R.id.tv_protocol) {
            // Both agreement links open ActivityWebProtocol; only the URL passed under
            // DATA_WEB_URL differs.
            Intent settingIntent = new Intent(this, ActivityWebProtocol.class);
            settingIntent.putExtra(ConstValues.DATA_WEB_URL,
                    ApiConfig.getProtocolUrl());
            startActivity(settingIntent);
        } else if (id == R.id.tv_provicy) {
            Intent settingIntent = new Intent(this, ActivityWebProtocol.class);
            settingIntent.putExtra(ConstValues.DATA_WEB_URL,
                    ApiConfig.getProvicyUrl());
            startActivity(settingIntent);
        } else if (id == R.id.tv_forget_pwd) {
            // This screen finishes before the find-password screen starts, so going back from that
            // screen does not return here.
            finish();
            startActivity(new Intent(ActivityWxBindPhone.this,
                    ActivityFindPwd.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1001, RESULT_OK is passed on to this screen's caller the same way a
        // successful bind is, and the screen closes; any other code or result goes only to the
        // superclass.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called only from onEventMainThread, with the token, session id and signature from the
     * CodeResult. The number is checked again here because the code-button path skips number
     * validation; a missing or malformed number means no request is sent.
     */
    private void getSmsCode(String nc_token, String csessionid, String sig) {
        final String number = etNumber.getText().toString();
        if (StringTools.isNull(number)) {
            new DialogCommon(this, null, "获取验证码结果",
                    getString(R.string.register_number_null), true, false, false).show();

            etNumber.requestFocus();
            return;
        }

        if (!StringTools.isChinaMobilePhoneNumber(number)) {
            new DialogCommon(this, null, "获取验证码结果",
                    "请输入11位手机号码！", true, false, false).show();

            etNumber.requestFocus();
            return;
        }

        final DialogCommon mGetCodeDialog = new DialogCommon(this, null,
                getString(R.string.title_warning),
                "正在获取验证码...", false, true);
        mGetCodeDialog.show();

        // Unlike the bind call, success here is status 0. An empty result is not parsed and is
        // reported with the fixed network-failure text.
        mCallApiService.getCode2022_2(number, nc_token, csessionid, sig, 2, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String api, String result) {
                Integer status = null;
                String msg = null;

                if (StringTools.isNull(result)) {
                    msg = "网络不通畅！";
                } else {
                    JsonObject resultObject = GsonTools.fromJson(result, JsonObject.class);
                    status = GsonTools.parseJsonNodeAsInt(resultObject, "status");
                    msg = GsonTools.parseJsonNodeAsString(resultObject, "msg");
                }

                final Integer status1 = status;
                final String msg1 = msg;
                // The dialogs are handled on the UI thread, while the countdown decision below
                // stays on the callback thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mGetCodeDialog != null) {
                            mGetCodeDialog.dismiss();
                        }

                        // Status 0 shows the fixed sent message. Any other status, including null
                        // from an empty response, shows msg1, which is the server msg or the
                        // network text.
                        if (status1 != null && status1.equals(0)) {
                            new DialogCommon(ActivityWxBindPhone.this,
                                    new DialogCommon.LibitDialogListener() {
                                        @Override
                                        public void onOkClick() {
                                        }

                                        @Override
                                        public void onCancelClick() {
                                        }
                                    },
                                    "获取验证码结果", "验证码已发送到您的手机，请注意查收！",
                                    true, false, false).show();
                        } else {
                            new DialogCommon(ActivityWxBindPhone.this, null, "获取验证码结果",
                                    msg1,
                                    true, false, false).show();
                        }
                    }
                });

                // The countdown starts only on status 0, so a failed request leaves the button
                // enabled.
                if (status != null && status.equals(0)) {
                    // 120秒倒计时后恢复获取验证码按钮
                    new Thread(new Runnable() {
                        public void run() {
                            int i = 2 * 60;

                            // The post-decrement sends the already reduced value, so the messages
                            // carry 119, 118, … 0, about one second apart. isDestroyed ends the
                            // loop early once the activity is gone, and RESUME is sent after the
                            // loop either way.
                            while (i-- > 0 && !isDestroyed()) {
                                Message message = new Message();
                                message.what = CUT_DOWN_SECONDS;
                                message.arg1 = i;
                                handle.sendMessage(message);
                                try {
                                    // An interrupt is only logged; the loop goes on, and that tick
                                    // is shorter than a second.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            Message message = new Message();
                            message.what = RESUME;
                            handle.sendMessage(message);
                        }
                    }).start();
                }
            }

            @Override
            public void apiResponse(String s, ReturnData<String> returnData) {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(final CodeResult event) {
        if (event != null) {
            if ("WX_BIND_SUCCESS".equals(event.getResult())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissing the dialog and setting it to null means the next code-button
                        // tap creates a new dialog.
                        if (mDialogImCode2 != null) {
                            mDialogImCode2.dismiss();
                            mDialogImCode2 = null;
                        }

                        getSmsCode(event.getNc_token(), event.getCsessionid(), event.getSig());
                    }
                });
            }
        }
    }
}
