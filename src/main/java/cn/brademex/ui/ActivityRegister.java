/*
 * Runs the sign-up screen: it checks the input, gets an SMS code behind a captcha step, and
 * submits the registration. Clicks all go through onClick. The SMS button opens mDialogImCode2,
 * and a matching CodeResult event from EventBus then calls getSmsCode with the captcha tokens.
 * Each network callback posts its view work to the UI thread. A background countdown thread sends
 * CUT_DOWN_SECONDS and RESUME messages to the handle Handler, which locks and later unlocks the
 * SMS button. EventBus registration is taken in initView and released in onDestroy, so events only
 * arrive while the activity is alive.
 */
package cn.brademex.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityRegisterBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.dialogs.DialogCommon;
import cn.brademex.ui.models.CodeResult;
import cn.brademex.ui.utils.ActionModeCallbackInterceptor;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.SystemToolsFactoryImpl;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Binds ActivityRegisterBinding through BaseActivity and acts as the single click listener for
 * every clickable view on the screen.
 */
public class ActivityRegister extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {

    /**
     * Message code for one countdown step; arg1 carries the seconds left.
     */
    private static final int CUT_DOWN_SECONDS = 0x01;
    /**
     * Message code sent once the countdown ends, to restore the SMS button.
     */
    private static final int RESUME = 0x02;

    /**
     * A single service instance serves both the SMS-code request and the register request.
     */
    private CallApiService mCallApiService = new CallApiService();
    /**
     * Created lazily on the first SMS-button click and reset to null in onEventMainThread, so each
     * captcha round after a success gets a new dialog.
     */
    private DialogImCode2 mDialogImCode2 = null;

    /**
     * Passes the layout resource to BaseActivity, which uses it to build the binding.
     */
    public ActivityRegister() {
        super(R.layout.activity_register);
    }

    /**
     * Listeners must be in place before the user can interact, and registration lets
     * onEventMainThread receive CodeResult events.
     */
    @Override
    protected void initView() {
        initListeners();
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice, for example if initView ran again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void initData() {

    }
    /**
     * Unregisters before super.onDestroy so that no CodeResult event reaches a destroyed activity
     * and touches its views.
     */
    @Override
    protected void onDestroy() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Wires up click listeners and input watchers.
     */
    public void initListeners() {

        // Every listener is this activity, so each view needs a matching case in onClick or its
        // clicks do nothing.
        binding.btnGetSmsCode.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.tvProvicy.setOnClickListener(this);
        binding.ivClearNumber.setOnClickListener(this);

        binding.ivClearPwd.setOnClickListener(this);
        binding.ivClearPwdCfm.setOnClickListener(this);
        binding.ivClearCode.setOnClickListener(this);

        // Looked up with findViewById instead of the binding, but it is routed through the same
        // onClick switch.
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);

        // Shows the clear icon only while the number field has text and hides it when the field is
        // empty; the same pattern follows for the confirm and code fields.
        binding.etNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s == null || s.length() < 1) {
                    binding.ivClearNumber.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClearNumber.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etPwdCfm.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s == null || s.length() < 1) {
                    binding.ivClearPwdCfm.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClearPwdCfm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etSmsCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s == null || s.length() < 1) {
                    binding.ivClearCode.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClearCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Turning off long-click stops a long press from starting text selection in the four input
        // fields.
        binding.etNumber.setLongClickable(false);
        binding.etPwd.setLongClickable(false);
        binding.etPwdCfm.setLongClickable(false);
        binding.etSmsCode.setLongClickable(false);

        // The custom selection callbacks are installed only when isCompatible reports API level M
        // support; older devices rely on the long-click setting alone.
        if (SystemToolsFactoryImpl.getInstance().isCompatible(Build.VERSION_CODES.M)) {
            binding.etNumber.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            binding.etPwd.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            binding.etPwdCfm.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            binding.etSmsCode.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        }
    }

    /**
     * Dispatches on view id. Both btn_get_sms_code and btn_ok first require the protocol box and
     * then the privacy box to be checked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The click itself does not request a code. It only shows the captcha dialog, and the
            // request starts later in onEventMainThread.
            case R.id.btn_get_sms_code: {
                if (!binding.cbProtocol.isChecked()) {
                    DialogCommon hintDialog = new DialogCommon(
                            ActivityRegister.this, null, getString(R.string.register_dg_title), "请先同意注册协议！", true, false, false);
                    hintDialog.show();
                } else if (!binding.cbProvicy.isChecked()) {
                    DialogCommon hintDialog = new DialogCommon(
                            ActivityRegister.this, null, getString(R.string.register_dg_title), "请勾选同意注册协议和隐私协议！", true, false, false);
                    hintDialog.show();
                } else {
                    // The SMS code is requested once the captcha result arrives via onEventMainThread
                    if (mDialogImCode2 == null) {
                        // The tag REGISTER_SUCCESS passed here is the same value onEventMainThread
                        // compares against event.getResult(). Both listener callbacks are empty
                        // because the result arrives through EventBus instead.
                        mDialogImCode2 = new DialogImCode2(ActivityRegister.this,
                                "REGISTER_SUCCESS",
                                new DialogImCode2.DialogImCode2Listener() {
                                    @Override
                                    public void onOkClick(String result) {
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                });
                    }
                    // If the dialog already exists from an earlier click with no result yet, the
                    // same instance is shown again.
                    mDialogImCode2.show();
                }
            }

            break;
            // Closes this screen first and then opens the login screen, so going back from login
            // does not return here.
            case R.id.btn_login: {

                finish();
                startActivity(new Intent(ActivityRegister.this, ActivityLogin.class));
            }
            break;
            // Submits the registration after the checks below. Each failing check shows a hint
            // dialog, focuses the bad field and returns before any network call.
            case R.id.btn_ok: {
                if (!binding.cbProtocol.isChecked()) {
                    DialogCommon hintDialog = new DialogCommon(
                            ActivityRegister.this, null, getString(R.string.register_dg_title), "请先同意注册协议！", true, false, false);
                    hintDialog.show();
                } else if (!binding.cbProvicy.isChecked()) {
                    DialogCommon hintDialog = new DialogCommon(
                            ActivityRegister.this, null, getString(R.string.register_dg_title), "请勾选同意注册协议和隐私协议！", true, false, false);
                    hintDialog.show();
                } else {
                    // All four values are read once here; the later success handler reads the
                    // number and password fields again.
                    String number = binding.etNumber.getText().toString();
                    String pwd = binding.etPwd.getText().toString();
                    String pwdCfm = binding.etPwdCfm.getText().toString();
                    String smsCode = binding.etSmsCode.getText().toString();
                    if (StringTools.isNull(number)) {
                        DialogCommon hintDialog = new DialogCommon(
                                ActivityRegister.this, null, getString(R.string.register_dg_title), getString(R.string.register_number_null), true, false, false);
                        hintDialog.show();
                        binding.etNumber.requestFocus();
                        return;
                    }
                    // The number must pass isChinaMobilePhoneNumber after the empty check, so an
                    // empty field gets the empty-number message, not the format message.
                    if (!StringTools.isChinaMobilePhoneNumber(number)) {
                        DialogCommon hintDialog = new DialogCommon(
                                ActivityRegister.this, null, getString(R.string.register_dg_title), "请输入11位手机号码！", true, false, false);
                        hintDialog.show();
                        binding.etNumber.requestFocus();
                        return;
                    }
                    // The password needs at least six characters, so "12345" fails here with the
                    // register_pwd_null message.
                    if (StringTools.isNull(pwd) || pwd.length() < 6) {
                        DialogCommon hintDialog = new DialogCommon(
                                ActivityRegister.this, null, getString(R.string.register_dg_title), getString(R.string.register_pwd_null), true, false, false);
                        hintDialog.show();
                        binding.etPwd.requestFocus();
                        return;
                    }
                    // Only an empty code is rejected; its format is left to the server.
                    if (StringTools.isNull(smsCode)) {
                        DialogCommon hintDialog = new DialogCommon(
                                ActivityRegister.this, null, getString(R.string.register_dg_title), "验证码不能为空！", true, false, false);
                        hintDialog.show();
                        binding.etSmsCode.requestFocus();
                        return;
                    }
                    // A mismatch focuses the main password field, not the confirm field.
                    if (!pwd.equals(pwdCfm)) {
                        DialogCommon hintDialog = new DialogCommon(
                                ActivityRegister.this, null, getString(R.string.register_dg_title), "密码不一致！", true, false, false);
                        hintDialog.show();
                        binding.etPwd.requestFocus();
                        return;
                    }

                    // A progress dialog stays up until the register callback dismisses it on the
                    // UI thread.
                    final DialogCommon mRegisterDialog = new DialogCommon(
                            ActivityRegister.this, null, getString(R.string.title_warning), getString(R.string.register_registering), false, true);
                    mRegisterDialog.show();
                    // The third argument is passed empty. Only the string overload of apiResponse
                    // carries the result.
                    mCallApiService.register(number, pwd, "", smsCode,
                            new HttpThirdApiResponseCallback() {

                                @Override
                                public void apiResponse(String url,
                                                        final String result) {

                                    // All dialog and view work from the response is posted to the
                                    // UI thread.
                                    ActivityRegister.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mRegisterDialog != null) {
                                                mRegisterDialog.dismiss();
                                            }

                                            // The server's plain-text reply is read as a number.
                                            // Any text that fails to parse, including null or
                                            // empty, becomes -1 and takes the failure branch.
                                            double register_result = 0;
                                            try {
                                                register_result = Double.parseDouble(result);
                                            } catch (Exception e) {
                                                register_result = -1;
                                            }
                                            // Zero or more counts as success. For example, a reply
                                            // of "12" parses to 12.0 and shows the success dialog,
                                            // while "-4" parses to -4.0 and falls through to the
                                            // error messages.
                                            if (register_result >= 0) {
                                                DialogCommon hintDialog = new DialogCommon(
                                                        ActivityRegister.this,
                                                        new DialogCommon.LibitDialogListener() {

                                                            // The preferences are written only when the user
                                                            // confirms the success dialog, and the field values
                                                            // are read at that moment.
                                                            @Override
                                                            public void onOkClick() {
                                                                // The phone number is stored as both the phone
                                                                // number and the username, and the password from
                                                                // etPwd is stored next to them.
                                                                PreferencesTools
                                                                        .getInstance()
                                                                        .setPhoneNumber(
                                                                                binding.etNumber
                                                                                        .getText()
                                                                                        .toString());
                                                                PreferencesTools
                                                                        .getInstance()
                                                                        .setUsername(
                                                                                binding.etNumber
                                                                                        .getText()
                                                                                        .toString());
                                                                PreferencesTools
                                                                        .getInstance()
                                                                        .setPassword(
                                                                                binding.etPwd
                                                                                        .getText()
                                                                                        .toString());
                                                                // Marks the account as new in preferences for later
                                                                // screens to read.
                                                                PreferencesTools
                                                                        .getInstance()
                                                                        .setPreferenceBooleanValue(
                                                                                "PREF_IS_NEW",
                                                                                true);
                                                                // Records a sign-in for the new number in Umeng
                                                                // analytics before leaving.
                                                                MobclickAgent.onProfileSignIn(binding.etNumber.getText().toString());
                                                                // RESULT_OK tells the caller that registration
                                                                // succeeded. The screen then closes and the login
                                                                // screen opens.
                                                                setResult(RESULT_OK);
                                                                finish();

                                                                startActivity(new Intent(
                                                                        ActivityRegister.this, ActivityLogin.class));
                                                            }

                                                            @Override
                                                            public void onCancelClick() {
                                                            }
                                                        }, getString(R.string.register_dg_title), "注册成功！", true, false, false);
                                                hintDialog.show();

                                            } else {
                                                // Picks the hint shown for a failed or unparsed
                                                // reply.
                                                String hint;
                                                // A null or empty reply reached this point through
                                                // the parse failure and is reported as a network
                                                // problem.
                                                if (StringTools.isNull(result)) {
                                                    hint = "网络不通畅！";
                                                } else {
                                                    if (result.equals("0")) {
                                                        hint = "注册成功！";
                                                        PreferencesTools
                                                                .getInstance()
                                                                .setPreferenceBooleanValue(
                                                                        "PREF_IS_NEW",
                                                                        true);
                                                        PreferencesTools
                                                                .getInstance()
                                                                .setPreferenceBooleanValue(
                                                                        "PREF_IS_NEW_CALLED",
                                                                        false);
                                                        PreferencesTools
                                                                .getInstance()
                                                                .setPreferenceStringValue(
                                                                        "PREF_NEW_CALLED_COUNT",
                                                                        "0");
                                                        MobclickAgent.onProfileSignIn(binding.etNumber.getText().toString());
                                                    } else if (result.equals("-1")) {
                                                        // Known negative codes from -1 to -6 each map to a
                                                        // fixed message.
                                                        hint = "归属代理ID 没找到！";
                                                    } else if (result.equals("-2")) {
                                                        hint = "用户已经存在！";
                                                    } else if (result.equals("-3")) {
                                                        hint = "参数不对！";
                                                    } else if (result.equals("-4")) {
                                                        hint = "验证码错误！";
                                                    } else if (result.equals("-5")) {
                                                        hint = "手机格式不对！";
                                                    } else if (result.equals("-6")) {
                                                        hint = "注册太快！";
                                                    } else {
                                                        // A reply that is not one of the known codes is
                                                        // shown to the user as is. For example, a
                                                        // non-numeric server message parses to -1 but does
                                                        // not equal "-1", so its own text appears.
                                                        hint = result;
                                                    }
                                                }
                                                // A single dialog reports every non-success outcome.
                                                DialogCommon hintDialog = new DialogCommon(
                                                        ActivityRegister.this,
                                                        null, getString(R.string.register_dg_title),
                                                        hint, true, false, false);
                                                hintDialog.show();
                                            }
                                        }
                                    });
                                }

                                // The ReturnData overload is left empty for this request.
                                @Override
                                public void apiResponse(String url,
                                                        ReturnData returnData) {

                                }
                            });
                }
            }

            break;
            // Clears the number; the text watcher then hides its clear icon.
            case R.id.iv_clear_number: {
                binding.etNumber.setText("");
            }

            break;
            // Despite the view's id, this icon toggles how the password is shown instead of
            // clearing it.
            case R.id.iv_clear_pwd: {
                // Toggles the numeric password field between hidden and visible
                int inputType = binding.etPwd.getInputType();
                // Tests the password variation bit. If the bit is absent, the field becomes a
                // hidden numeric password; if present, it becomes a plain visible number. Either
                // way the field stays in the number class.
                if ((inputType & InputType.TYPE_NUMBER_VARIATION_PASSWORD) == 0) {
                    binding.etPwd
                            .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    binding.ivClearPwd
                            .setImageResource(R.mipmap.ic_no_see_code);
                } else {
                    // Both branches swap the icon to match the new state.
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.ivClearPwd.setImageResource(R.mipmap.ic_see_code);
                }
            }

            break;
            // Clears the confirm field, which hides its clear icon through the watcher.
            case R.id.iv_clear_pwd_cfm: {
                binding.etPwdCfm.setText("");
            }

            break;
            // Clears the code field, which hides its clear icon through the watcher.
            case R.id.iv_clear_code: {
                binding.etSmsCode.setText("");
            }

            break;
            // Closes registration and opens the password-recovery screen in its place.
            case R.id.tv_forget_pwd: {
                finish();
                startActivity(new Intent(ActivityRegister.this, ActivityFindPwd.class));
            }
            break;
            // Both agreement links open the same web-view screen and differ only in the URL they
            // pass from ApiConfig.
            case R.id.tv_protocol: {
                Intent intent = new Intent(ActivityRegister.this, ActivityWebProtocol.class);
                intent.putExtra(ConstValues.DATA_WEB_URL, ApiConfig.getProtocolUrl());
                startActivity(intent);
            }
            break;
            // Opens the privacy page through the same web-view screen as the protocol link.
            case R.id.tv_provicy: {
                Intent intent = new Intent(ActivityRegister.this, ActivityWebProtocol.class);
                intent.putExtra(ConstValues.DATA_WEB_URL, ApiConfig.getProvicyUrl());
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Requests an SMS code with the captcha tokens from CodeResult. It checks the number again,
     * because the number can change while the captcha dialog is open.
     */
    private void getSmsCode(String nc_token, String csessionid, String sig) {
        String number = binding.etNumber.getText().toString();
        // Stays null and is passed through unchanged to getCode2022_2.
        Integer smsCode = null;
        // Uses the same two number checks as registration, but under a different dialog title.
        if (StringTools.isNull(number)) {
            DialogCommon hintDialog = new DialogCommon(
                    ActivityRegister.this, null, "获取验证码结果", getString(R.string.register_number_null), true, false, false);
            hintDialog.show();
            binding.etNumber.requestFocus();
            return;
        }
        if (!StringTools.isChinaMobilePhoneNumber(number)) {
            DialogCommon hintDialog = new DialogCommon(
                    ActivityRegister.this, null, "获取验证码结果", "请输入11位手机号码！", true, false, false);
            hintDialog.show();
            binding.etNumber.requestFocus();
            return;
        }

        // A progress dialog shows until the reply is handled.
        final DialogCommon mGetCodeDialog = new DialogCommon(
                ActivityRegister.this, null, getString(R.string.title_warning), "正在获取验证码...", false, true);
        mGetCodeDialog.show();

        // The reply is expected to be JSON with a status and a msg field.
        mCallApiService.getCode2022_2(number, nc_token, csessionid, sig, smsCode,
                new HttpThirdApiResponseCallback() {

                    @Override
                    public void apiResponse(String url, final String result) {

                        // Both are final so the UI runnable and the countdown decision below can
                        // capture them.
                        final Integer status;
                        final String msg;
                        // An empty reply leaves status null, which every later check treats as
                        // failure, and sets a network message.
                        if (StringTools.isNull(result)) {

                            status = null;
                            msg = "网络不通畅！";
                        } else {
                            // 解析Json数据
                            JsonObject jsonObject = GsonTools.fromJson(result,
                                    JsonObject.class);

                            // Success is status 0. Any other value, or a missing one, shows msg as
                            // the error text.
                            status = GsonTools.parseJsonNodeAsInt(jsonObject,
                                    "status");
                            msg = GsonTools.parseJsonNodeAsString(jsonObject,
                                    "msg");
                        }

                        // Only the dialog work is posted to the UI thread; the parsing above and
                        // the countdown start below run on the callback's own thread.
                        ActivityRegister.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mGetCodeDialog != null) {
                                    mGetCodeDialog.dismiss();
                                }

                                // Integer.equals(0) is used, so a null status is checked first and
                                // a boxed zero matches.
                                if (status != null && status.equals(0)) {
                                    DialogCommon hintDialog = new DialogCommon(
                                            ActivityRegister.this, new DialogCommon.LibitDialogListener() {

                                        @Override
                                        public void onOkClick() {
                                        }

                                        @Override
                                        public void onCancelClick() {
                                        }
                                    }, "获取验证码结果", "验证码已发送到您的手机，请注意查收！", true, false, false);
                                    hintDialog.show();
                                } else {
                                    DialogCommon hintDialog = new DialogCommon(
                                            ActivityRegister.this, null, "获取验证码结果", msg, true, false, false);
                                    hintDialog.show();
                                }
                            }
                        });

                        // The countdown starts only when the code was sent. A failed request
                        // leaves the button enabled so the user can try again.
                        if (status != null && status.equals(0)) {
                            // 开始倒计时
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // Counts 120 steps one second apart and stops early once the
                                    // activity is destroyed, so the thread does not keep posting
                                    // for a finished screen.
                                    for (int i = 120; i > 0 && !isDestroyed(); i--) {
                                        Message msgTime = new Message();
                                        msgTime.what = CUT_DOWN_SECONDS;
                                        // Sends i - 1, so the button shows 119 on the first step
                                        // and 0 on the last, with i running from 120 to 1.
                                        msgTime.arg1 = i - 1;
                                        // 把一个Message放到消息队列里面
                                        handle.sendMessage(msgTime);
                                        try {
                                            // An interrupt only cuts that one sleep short; the
                                            // loop goes on with the next step.
                                            Thread.sleep(1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Sent after the loop ends, normally or early, to enable the
                                    // button again.
                                    Message msgTime = new Message();
                                    msgTime.what = RESUME;
                                    // 把一个Message放到消息队列里面
                                    handle.sendMessage(msgTime);
                                }

                            }).start();
                        }
                    }

                    @Override
                    public void apiResponse(String url, ReturnData returnData) {

                    }
                });
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, the main thread, so handleMessage can change views that the countdown thread
     * cannot touch.
     */
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {
                // Keeps the button disabled and shows the seconds left, followed by a seconds
                // unit.
                case CUT_DOWN_SECONDS:
                    int seconds = msg.arg1;
                    binding.btnGetSmsCode.setEnabled(false);
                    binding.btnGetSmsCode.setText(seconds + "秒");
                    break;

                // Enables the button again and restores its original label.
                case RESUME:
                    binding.btnGetSmsCode.setEnabled(true);
                    binding.btnGetSmsCode.setText("获取验证码");
                    break;

                default:
                    break;
            }
        }
    };

    // Captcha result: close the captcha dialog and request the SMS code
    @Subscribe
    public void onEventMainThread(final CodeResult event) {
        // Ignores null events and events whose result is not REGISTER_SUCCESS, the tag given to
        // mDialogImCode2, so results from other flows do not start a request here.
        if (event == null)
            return;

        if (!"REGISTER_SUCCESS".equals(event.getResult()))
            return;

        // A @Subscribe method with no thread mode runs on the posting thread, so the dialog and
        // view work is posted to the UI thread.
        ActivityRegister.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissing and nulling the dialog means the next SMS-button click builds a new
                // captcha dialog.
                if (mDialogImCode2 != null) {
                    mDialogImCode2.dismiss();
                    mDialogImCode2 = null;
                }

                // Passes the three captcha values on to the SMS request unchanged.
                getSmsCode(event.getNc_token(), event.getCsessionid(),
                        event.getSig());
            }
        });

    }
}
