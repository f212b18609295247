/*
 * Deletes the signed-in user's account after SMS verification. The stored phone number is shown
 * masked, so both the code request and the unregister request read the full number from
 * preferences instead of the text field. getSmsCode asks the server for a code and reports the
 * result in a dialog. On success it starts a background thread that posts a 60-second countdown to
 * the handler, which disables and relabels the button. OK validates the number and code, then
 * calls the unregister API; a non-negative status clears the stored login data and offers a dialog
 * that returns to login.
 */
package cn.brademex.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityUnregisterBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.dialogs.DialogCommon;
import cn.brademex.ui.utils.ActionModeCallbackInterceptor;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.SystemToolsFactoryImpl;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.zaldalor.mylibrary.util.LogUtils;
import com.zaldalor.mylibrary.util.user.LoginUtil;

public class ActivityUnregister extends BaseActivity<ActivityUnregisterBinding> implements View.OnClickListener {
    /**
     * One service instance is shared by the code request and the unregister request.
     */
    private CallApiService mCallApiService = new CallApiService();
    private EditText etNumber;
    private Button btnGetSmsCode;
    private EditText etSmsCode;

    /**
     * Handler message codes: CUT_DOWN_SECONDS carries the seconds left in arg1, and RESUME
     * restores the button.
     */
    private static final int CUT_DOWN_SECONDS = 1;//倒计时
    private static final int RESUME = 2;//回复原样
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * messages from the countdown thread are handled there and can touch the button.
     */
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CUT_DOWN_SECONDS:
                    int SecondsLeave = msg.arg1;
                    // The button stays disabled for the whole countdown so another code cannot be
                    // requested until RESUME arrives.
                    btnGetSmsCode.setEnabled(false);
                    btnGetSmsCode.setText(SecondsLeave + "秒");
                    break;
                case RESUME:
                    btnGetSmsCode.setEnabled(true);
                    btnGetSmsCode.setText("获取验证码");
                    break;
            }
        }
    };

    public ActivityUnregister() {
        super(R.layout.activity_unregister);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        // All view setup lives in viewInit; initView only forwards to it.
        viewInit();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("注销账户");
        etNumber = (EditText) findViewById(R.id.et_number);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        btnGetSmsCode = (Button) findViewById(R.id.btn_get_sms_code);
        btnGetSmsCode.setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        // Masking keeps the first three and last four characters. For example, "13812345678"
        // becomes "138" + "****" + "5678" = "138****5678". A number of five characters or fewer is
        // shown as stored.
        String numStr = PreferencesTools.getInstance().getPhoneNumber();
        if (numStr.length() > 5) {
            String before = numStr.substring(0, 3);
            String after = numStr.substring(numStr.length() - 4);
            numStr = before + "****" + after;
        }
        etNumber.setText(numStr);
        // Long-click is turned off on both fields. From API level M they also get a custom
        // selection action-mode callback.
        etNumber.setLongClickable(false);
        etSmsCode.setLongClickable(false);
        if (SystemToolsFactoryImpl.getInstance().isCompatible(Build.VERSION_CODES.M)) {
            etNumber.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            etSmsCode.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_sms_code:
                //do getSmsCode
                getSmsCode();
                break;
            case R.id.btn_ok:
                // The number comes from preferences, not from etNumber, because the field only
                // holds the masked display form.
                String number = PreferencesTools.getInstance().getPhoneNumber();
                String smsCode = etSmsCode.getText().toString();
                // The checks run in order: empty number, then number format, then empty code. The
                // first failure shows a dialog and returns before any request is sent.
                if (StringTools.isNull(number)) {
                    new DialogCommon(this, null, "找回密码结果", getString(R.string.register_number_null), true, false, false).show();
                    etNumber.requestFocus();
                    return;
                }
                if (!StringTools.isChinaMobilePhoneNumber(number)) {
                    new DialogCommon(this, null, "找回密码结果", "请输入11位手机号码！", true, false, false).show();
                    etNumber.requestFocus();
                    return;
                }
                if (StringTools.isNull(smsCode)) {
                    new DialogCommon(this, null, getString(R.string.register_dg_title), "验证码不能为空！", true, false, false).show();
                    etSmsCode.requestFocus();
                    return;
                }
                // The progress dialog is final so the response callback can dismiss it.
                final DialogCommon mFindPwdDialog = new DialogCommon(this, null, getString(R.string.title_warning), "正在处理，请稍后...", false, true);
                mFindPwdDialog.show();
                // The response may arrive off the UI thread, so all dialog work is moved onto it
                // with runOnUiThread. Only the String overload of the callback does anything.
                mCallApiService.unregister(number, smsCode, new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String tag, String result) {
                        LogUtils.e(result, "注销结果====");
                        ActivityUnregister.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFindPwdDialog.dismiss();
                                String msg = null;
                                // An empty or null response is treated as a network failure.
                                if (StringTools.isNull(result)) {
                                    msg = "网络不通畅！";
                                } else {
                                    JsonObject jsonResponse = GsonTools.fromJson(result, JsonObject.class);
                                    Integer status = GsonTools.parseJsonNodeAsInt(jsonResponse, "status");
                                    // Any status of zero or above counts as success. A missing or
                                    // non-integer status falls through to the error path and shows
                                    // the server's msg field.
                                    if (status != null && status >= 0) {
                                        MobclickAgent.onProfileSignOff();
                                        //注销成功
                                        new DialogCommon(ActivityUnregister.this, new DialogCommon.LibitDialogListener() {
                                            @Override
                                            public void onOkClick() {
                                                ActivityUnregister.this.finish();//返回登录界面
                                                if (ActivityMain.getInstance() != null) {
                                                    ActivityMain.getInstance().isLogin(true);
                                                }
                                            }

                                            @Override
                                            public void onCancelClick() {
                                            }
                                        }, "注销账户结果", "账号已注销！", true, false, false).show();
                                        //清除相关信息
                                        LoginUtil.setToken("");
                                        // The stored flag, phone number, username, password and
                                        // call preference are all blanked after the success dialog
                                        // is shown. The return then skips the generic result
                                        // dialog.
                                        PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", false);
                                        PreferencesTools.getInstance().setPhoneNumber("");
                                        PreferencesTools.getInstance().setUsername("");
                                        PreferencesTools.getInstance().setPassword("");
                                        PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", "");
                                        return;
                                    }
                                    // The server's msg field becomes the error text; it is passed
                                    // to the dialog even if absent.
                                    msg = GsonTools.parseJsonNodeAsString(jsonResponse, "msg");
                                }
                                new DialogCommon(ActivityUnregister.this, new DialogCommon.LibitDialogListener() {
                                    @Override
                                    public void onOkClick() {

                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }, "注销账户结果", msg, true, false, false).show();
                            }
                        });
                    }

                    @Override
                    public void apiResponse(String tag, ReturnData retData) {

                    }
                });
                break;
        }

    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        // The same number checks as the OK path run here, and a failure shows its own dialog
        // title.
        String number = PreferencesTools.getInstance().getPhoneNumber();
        if (StringTools.isNull(number)) {
            new DialogCommon(this, null, "获取验证码结果", getString(R.string.register_number_null), true, false, false).show();
            etNumber.requestFocus();
            return;
        }
        if (!StringTools.isChinaMobilePhoneNumber(number)) {
            new DialogCommon(this, null, "获取验证码结果", "请输入11位手机号码！", true, false, false).show();
            etNumber.requestFocus();
            return;
        }
        final DialogCommon mGetCodeDialog = new DialogCommon(this, null, getString(R.string.title_warning), "正在获取验证码...", false, true);
        mGetCodeDialog.show();
        mCallApiService.getUnregisterCode(number, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String result) {
                // The result text and codeSent are worked out on the callback's thread. Only the
                // dialog is posted to the UI thread.
                String resultMsg = null;
                boolean codeSent = false;
                if (StringTools.isNull(result)) {
                    resultMsg = "网络不通畅！";
                } else {
                    JsonObject jsonResponse = GsonTools.fromJson(result, JsonObject.class);
                    Integer status = GsonTools.parseJsonNodeAsInt(jsonResponse, "status");
                    if (status != null && status >= 0) {
                        codeSent = true;
                        resultMsg = "平台已经生成验证码，稍后会以信息或语音信息的方式发送出去！";
                    } else {
                        resultMsg = GsonTools.parseJsonNodeAsString(jsonResponse, "msg");
                    }
                }
                // A missing or empty message is replaced by the fallback text. For example, a
                // status of -1 with no msg field shows the fallback.
                final String msg = StringTools.isNull(resultMsg) ? "获取验证码出错，请先登录后再操作！" : resultMsg;
                ActivityUnregister.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mGetCodeDialog != null)
                            mGetCodeDialog.dismiss();
                        new DialogCommon(ActivityUnregister.this, new DialogCommon.LibitDialogListener() {
                            @Override
                            public void onOkClick() {
                                //返回登录界面
                                if (msg.equals("获取验证码出错，请先登录后再操作！")) {
                                    if (ActivityMain.getInstance() != null) {
                                        ActivityMain.getInstance().isLogin(true);
                                    }
                                    ActivityUnregister.this.finish();
                                }

                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }, "获取验证码结果", msg, true, false, false).show();
                    }
                });
                // The countdown starts only when the server accepted the request, and it is
                // started from the callback's thread.
                if (codeSent) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The loop uses post-decrement. The first pass tests 60 > 0 and sends
                            // 59. The last pass tests 1 > 0 and sends 0. The next test, 0 > 0,
                            // ends the loop, so there are 60 updates about one second apart.
                            int secondsLeave = 60;
                            // The isDestroyed check stops the countdown early once the activity is
                            // gone. RESUME is still sent after the loop either way.
                            while (secondsLeave-- > 0 && !isDestroyed()) {
                                Message msg = new Message();
                                msg.what = CUT_DOWN_SECONDS;
                                msg.arg1 = secondsLeave;
                                handle.sendMessage(msg);
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            Message msg = new Message();
                            msg.what = RESUME;
                            handle.sendMessage(msg);
                        }
                    }).start();
                }
            }

            @Override
            public void apiResponse(String tag, ReturnData retData) {

            }
        });
    }
}
