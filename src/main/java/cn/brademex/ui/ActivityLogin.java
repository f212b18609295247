/*
 * Runs the sign-in screen, which offers three ways to log in: carrier one-tap login through a
 * UMVerifyHelper token, WeChat authorization through UMShareAPI followed by a server wxAuth call,
 * and phone number plus password through CallApiService.login. On success, each route stores the
 * user id or number in PreferencesTools along with the server's key under pref_call_key, sets
 * first_launch_suceeded_once_key and finishes. Server answers arrive on
 * HttpThirdApiResponseCallback, and UI work is moved back with runOnUiThread. LoginResult events
 * on EventBus link this screen to others: the token and WeChat routes post LOGIN_SUCCESS,
 * back-press posts LOGIN_CANCEL, and three result strings are handled on receipt. In initView,
 * sdkInit must run before mUIConfig is built, and mUIConfig must exist before oneKeyLogin and
 * onResume use it.
 */
package cn.brademex.ui;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityLoginBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.dialogs.DialogCommon;
import cn.brademex.ui.dialogs.DialogProtocol;
import cn.brademex.ui.models.LoginResult;
import cn.brademex.ui.utils.ActionModeCallbackInterceptor;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.SystemToolsFactory;
import cn.brademex.ui.utils.SystemToolsFactoryImpl;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnClickListener so one onClick switch handles every button registered in viewInit.
 */
public class ActivityLogin extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Request code shared by the register screen and the WeChat bind-phone screen;
     * onActivityResult only reacts to this code.
     */
    public static final int REG_ACTIVITY = 1001;

    private CheckBox cbProv;

    private View vClearNumber;
    private ImageView vClearPwd;
    private EditText etNumber;
    private EditText etPwd;

    /**
     * The helper comes from sdkInit and is fetched again in oneKeyLogin; both calls reuse
     * mTokenResultListener, so token results always reach the sdkInit callbacks.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;
    private UMTokenResultListener mTokenResultListener;
    /**
     * Built in initView from the helper; released after both success and failure token callbacks.
     */
    private AuthPageConfig mUIConfig;

    /**
     * Static, so the count of WeChat authorization errors containing 2002 is shared by every
     * instance and survives recreating the activity within the process.
     */
    private static int isAUthFailCount = 0;

    /**
     * One service object handles the token, WeChat and password login requests.
     */
    private CallApiService mCallApiService = new CallApiService();

    public ActivityLogin() {
        super(R.layout.activity_login);
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void initView(){
        // Runs once: the first run resets intercept_set_key to false and then clears the first-run
        // flag, so later launches skip this block.
        if(PreferencesTools.getInstance().getPreferenceBooleanValue("pre_is_frist_run")){
            PreferencesTools.getInstance().setPreferenceBooleanValue("intercept_set_key", false);
            PreferencesTools.getInstance().setPreferenceBooleanValue("pre_is_frist_run", false);
        }

        viewInit();

        // EventBus throws if a subscriber registers twice, so the check guards against initView
        // running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        sdkInit();
        // Needs the helper created by sdkInit in the previous line; oneKeyLogin then calls
        // configAuthPage on this object.
        mUIConfig = CustomXmlConfig.init(this, mPhoneNumberAuthHelper);
        // The one-tap flow starts as soon as the screen is built; btn_auto_login can start it
        // again.
        oneKeyLogin();
    }

    public void sdkInit() {
        // SDK初始化
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Code 600001 is only logged, as the auth page opening; the login continues in
                    // a later callback.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    // Code 600000 carries the token, which is passed to the server via
                    // getResultWithToken; the page config is released after the request is
                    // started, not after it answers.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功：" + tokenRet.getCode());
                        //auto login
                        getResultWithToken(tokenRet.getToken());
                        mUIConfig.release();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                // The login page is closed for every failure before the code is inspected.
                mPhoneNumberAuthHelper.quitLoginPage();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Every parsed code other than 700000 shows the fallback hint; if parsing
                    // throws, no toast appears.
                    if (!"700000".equals(tokenRet.getCode())) {
                        Toast.makeText(getApplicationContext(), "一键登录失败，请使用数据流量登录", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                //一键登录界面会做一些客户设置的初始信息，应在dismiss的时候释放掉
                mUIConfig.release();

            }
        });

        //闪验 AppKey
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
    }

    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);
        //mUIConfig配置授权页
        mUIConfig.configAuthPage();
        // SDK请求获取Token，成功后会调用上文设置的TokenResultListener
        getLoginToken(5000);
    }


    /**
     * SDK请求获取Token
     *
     * @param timeOut 超时时间（毫秒）
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    public void getResultWithToken(String token){
        // Sends the carrier token with the helper's verify id; the answer may come back off the UI
        // thread, so UI work below is posted with runOnUiThread.
        mCallApiService.autoAlogin(token, mPhoneNumberAuthHelper.getVerifyId(this), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String url, String result) {
                JsonObject jobj = GsonTools.fromJson(result, JsonObject.class);
                Integer status = GsonTools.parseJsonNodeAsInt(jobj, "status");
                String msg = GsonTools.parseJsonNodeAsString(jobj, "msg");
                // Expects JSON like {status, msg, datas:{userid, key}}; only status 1 counts as
                // success, and a missing status falls to the failure branch.
                if(status != null && status.equals(1)){
                    JsonObject datas = GsonTools.parseJsonNodeAsObject(jobj, "datas");
                    final String number = GsonTools.parseJsonNodeAsString(datas, "userid");
                    final String key = GsonTools.parseJsonNodeAsString(datas, "key");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ActivityLogin.this, "登陆成功", Toast.LENGTH_SHORT).show();
                            mPhoneNumberAuthHelper.quitLoginPage();
                            // The server userid is stored as both phone number and username, and
                            // the password is blanked because the token route has none.
                            PreferencesTools.getInstance().setPhoneNumber(number);
                            PreferencesTools.getInstance().setUsername(number);
                            PreferencesTools.getInstance().setPassword("");
                            PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", key);
                            MobclickAgent.onProfileSignIn(number);
                            PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", true);
                            // setResult comes before finish so the caller sees RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                            // Posted after finish; this activity's own subscriber also receives it
                            // and calls finish again.
                            EventBus.getDefault().post(new LoginResult("LOGIN_SUCCESS", null));
                        }
                    });

                } else {
                    // An empty server msg is replaced with a generic failure text before the
                    // toast.
                    if(StringTools.isNull(msg)) msg = "登陆失败";
                    final String message = msg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPhoneNumberAuthHelper.quitLoginPage();
                            Toast.makeText(ActivityLogin.this, message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void apiResponse(String callbackTag, ReturnData result) {

            }
        });
    }

    /**
     * Runs WeChat authorization, then exchanges the WeChat unionid with the server for this app's
     * user id and key.
     */
    private void wxLogin(){
        UMAuthListener authListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {
                Toast.makeText(ActivityLogin.this, "成功了", Toast.LENGTH_LONG).show();
                Log.e("登录成功====", GsonTools.toJson(data.keySet()));
                // Only the unionid is sent to the server; nickname and avatar URL are kept in case
                // the bind-phone screen needs them.
                final String wxId = data.get("unionid");
                String wxOpenId = data.get("openid");
                final String wxNickname = data.get("name");
                final String wxImgUrl = data.get("iconurl");

                mCallApiService.wxAuth(wxId, new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String url, String result) {
                        JsonObject jobj = GsonTools.fromJson(result, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jobj, "status");
                        String msg = GsonTools.parseJsonNodeAsString(jobj, "msg");
                        // Same response shape as the token route; on status 1 the user id and key
                        // are stored and LOGIN_SUCCESS is posted after finish.
                        if(status != null && status.equals(1)){
                            JsonObject datas = GsonTools.parseJsonNodeAsObject(jobj, "datas");
                            final String number = GsonTools.parseJsonNodeAsString(datas, "userid");
                            final String key = GsonTools.parseJsonNodeAsString(datas, "key");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ActivityLogin.this, "登陆成功", Toast.LENGTH_SHORT).show();

                                    PreferencesTools.getInstance().setPhoneNumber(number);
                                    PreferencesTools.getInstance().setUsername(number);
                                    PreferencesTools.getInstance().setPassword("");

                                    PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", key);
                                    PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", true);

                                    MobclickAgent.onProfileSignIn(number);
                                    finish();
                                    EventBus.getDefault().post(new LoginResult("LOGIN_SUCCESS", null));
                                }
                            });

                        } else if(status != null && status.equals(-1)){
                            //绑定手机号
                            if("需要绑定手机".equals(msg)){
                                Intent bindIntent = new Intent(ActivityLogin.this, ActivityWxBindPhone.class);
                                bindIntent.putExtra("data.wxid", wxId);
                                bindIntent.putExtra("data.wxnickname", wxNickname);
                                bindIntent.putExtra("data.wximgurl", wxImgUrl);
                                startActivityForResult(bindIntent, REG_ACTIVITY);
                            }
                        } else {
                            if(StringTools.isNull(msg)) msg = "登陆失败";
                            final String message = msg;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ActivityLogin.this, message, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void apiResponse(String callbackTag, ReturnData result) {

                    }
                });
            }


            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, final Throwable t) {
                Log.e("登录失败====", action+"===="+GsonTools.toJson(t.getMessage()));
                // Example with 2002 errors: the first makes the count 1 and silently retries
                // wxLogin; the second and third (2, 3) show a toast; the fourth (4) shows a toast
                // and resets the count to 0.
                if(t.getMessage() != null && t.getMessage().contains("2002")) {
                    isAUthFailCount ++;
                    //需要第一次授权时不要提示错误
                    if(isAUthFailCount < 2){
                        wxLogin();
                    } else {
                        Toast.makeText(ActivityLogin.this, "失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    if(isAUthFailCount > 3){
                        isAUthFailCount = 0;
                    }
                } else {
                    // Errors without 2002 in the message, including those with a null message,
                    // show a toast right away without changing the count.
                    Toast.makeText(ActivityLogin.this, "失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(ActivityLogin.this, "微信登录已取消", Toast.LENGTH_SHORT).show();
            }
        };

        //初始化方法
        UMShareAPI.init(this, ApiConfig.YOUMENG_APP_ID);
        // UMShareAPI.init has to run before get, and the WeChat platform keys are set before
        // getPlatformInfo starts authorization.
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        //获取用户的授权信息
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The back icon also finishes ActivityMain when an instance exists; unlike onBackPressed,
        // it posts no LOGIN_CANCEL.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果退出登陆页的话，也把主界面替退出去
                if(ActivityMain.getInstance() != null){
                    ActivityMain.getInstance().finish();
                }
                ActivityLogin.this.finish();
            }
        });

        etNumber = findViewById(R.id.et_number);
        etPwd = findViewById(R.id.et_pwd);

        vClearNumber = findViewById(R.id.iv_clear_number);
        vClearPwd = findViewById(R.id.iv_clear_pwd);

        vClearNumber.setOnClickListener(this);
        vClearPwd.setOnClickListener(this);

        findViewById(R.id.tv_provicy).setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_auto_login).setOnClickListener(this);
        findViewById(R.id.layout_wx_login).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        // The clear icon tracks whether the number field is empty; INVISIBLE keeps its layout
        // space, so the field does not shift when it appears.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s == null || s.length() < 1){
                    vClearNumber.setVisibility(View.INVISIBLE);
                } else {
                    vClearNumber.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the password is prefilled here; the number is filled in onResume so it refreshes
        // each time the screen returns.
        etPwd.setText(PreferencesTools.getInstance().getPassword());

        // Long-press is disabled, and on devices the compatibility check accepts for M, the
        // selection action mode is replaced by ActionModeCallbackInterceptor.
        etNumber.setLongClickable(false);
        etPwd.setLongClickable(false);
        if(SystemToolsFactoryImpl.getInstance().isCompatible(Build.VERSION_CODES.M)){
            etNumber.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            etPwd.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        }
        cbProv = findViewById(R.id.cb_provicy);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Falls back to the device's phone number from SystemToolsFactory when no username has
        // been stored.
        String number = PreferencesTools.getInstance().getUsername();
        if(StringTools.isNull(number)) number = SystemToolsFactory.getInstance().getPhoneNumber();
        etNumber.setText(number);
        // Relies on mUIConfig already being set by initView.
        mUIConfig.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 如果退出登陆页的话，也把主界面替退出去
        if(ActivityMain.getInstance() != null){
            ActivityMain.getInstance().finish();
        }
        super.onBackPressed();
        EventBus.getDefault().post(new LoginResult("LOGIN_CANCEL", null));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auto_login:
                oneKeyLogin();
                break;
            case R.id.btn_login:
                // The agreement checkbox gates only the password button; onActivityResult calls
                // login without this check.
                if(cbProv.isChecked()){
                    login();
                } else {
                    new DialogCommon(this, null, getString(R.string.register_dg_title), "请勾选同意注册协议和隐私协议！", true, false, false).show();
                }
                break;
            case R.id.btn_register:
                startActivityForResult(new Intent(this, ActivityRegister.class), REG_ACTIVITY);
                break;
            case R.id.iv_clear_number:
                etNumber.setText("");
                break;
            case R.id.iv_clear_pwd:
                // Despite its id, this icon toggles visibility: if the password-variation bit is
                // clear, digits are masked and the hidden icon shown; otherwise plain numeric
                // input is restored. Both branches keep TYPE_CLASS_NUMBER.
                if((etPwd.getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) == 0){
                    etPwd.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    vClearPwd.setImageResource(R.mipmap.ic_no_see_code);
                } else {
                    etPwd.setInputType( InputType.TYPE_CLASS_NUMBER);
                    vClearPwd.setImageResource(R.mipmap.ic_see_code);
                }
                break;
            case R.id.layout_wx_login:
                // WeChat login starts only after the user confirms the protocol dialog; cancel
                // does nothing.
                new DialogProtocol(this, new DialogProtocol.LibitDialogListener(){

                    @Override
                    public void onOkClick() {
                        // The Thread is only used as a Runnable; runOnUiThread calls its run on
                        // the UI thread and no new thread starts.
                        runOnUiThread(new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                wxLogin();
                            }
                        });

                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();

                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ActivityFindPwd.class));
                break;
            case R.id.tv_protocol:
                Intent intent_protocol = new Intent(this, ActivityWebProtocol.class);
                intent_protocol.putExtra(ConstValues.DATA_WEB_URL, ApiConfig.getProtocolUrl());
                startActivity(intent_protocol);
                break;
            case R.id.tv_provicy:
                Intent intent = new Intent(this, ActivityWebProtocol.class);
                intent.putExtra(ConstValues.DATA_WEB_URL, ApiConfig.getProvicyUrl());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the register or bind-phone screen returns OK, a stored call key means that screen
        // already signed in, so this one closes; otherwise the stored phone and password are
        // loaded and login runs automatically.
        if(requestCode == REG_ACTIVITY && resultCode == RESULT_OK) {
            String key = PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key");
            if (!StringTools.isNull(key)) {
                finish();
            } else {
                etNumber.setText(PreferencesTools.getInstance().getPhoneNumber());
                etPwd.setText(PreferencesTools.getInstance().getPassword());
                login();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void login(){
        // Checks stop at the first failure in this order: empty number, number rejected by
        // isChinaMobilePhoneNumber (the message asks for 11 digits), empty password; each one
        // focuses the field at fault.
        final String number = etNumber.getText().toString();
        String pwd = etPwd.getText().toString();
        if(StringTools.isNull(number)){
            DialogCommon mDialog = new DialogCommon(this, null, getString(R.string.login_bg_title), "请输入手机号码号码！", true, false, false);
            mDialog.show();
            etNumber.requestFocus();
            return;
        }
        if(!StringTools.isChinaMobilePhoneNumber(number)){
            DialogCommon mDialog = new DialogCommon(this, null, getString(R.string.login_bg_title), "号码输入不正确，请输入11位的手机号码！", true, false, false);
            mDialog.show();
            etNumber.requestFocus();
            return;
        }
        if(StringTools.isNull(pwd)){
            DialogCommon mDialog = new DialogCommon(this, null, getString(R.string.login_bg_title), "请输入登录密码！", true, false, false);
            mDialog.show();
            etPwd.requestFocus();
            return;
        }

        // Progress dialog stays until the response arrives; it is dismissed only when it is still
        // showing and the activity is alive, and exceptions there are swallowed.
        final DialogCommon mLoginDialog = new DialogCommon(this, null, getString(R.string.title_warning), "正在登录，请稍后...", false, true);
        mLoginDialog.show();
        mCallApiService.login(number, pwd, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String url, final String result) {
                ActivityLogin.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mLoginDialog.isShowing() && !isDestroyed() && !isFinishing()) {
                                mLoginDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                        // Maps the raw reply to a message: null or empty gives a network text, a
                        // leading "0" is success, "-1", "-2" and "-3" get specific texts, and
                        // anything else is shown as is.
                        String msg = StringTools.isNull(result) ? "网络不通畅！" : result.startsWith("0") ? "登陆成功！" : result.equals("-1") ? "密码错误！" : result.equals("-2") ? "用户不存在！" : result.equals("-3") ? "参数不对！" : result;
                        if (result != null && result.startsWith("0")) {
                            MobclickAgent.onProfileSignIn(number);
                            // The call key follows the first "|": "0|abc" gives idx 1 and key
                            // "abc", while a bare "0" gives idx -1 and an empty key.
                            int idx = result.indexOf("|");
                            String callKey = idx > 0 ? result.substring(idx + 1) : "";
                            // Credentials are read from the fields when the response arrives, not
                            // from the values sent.
                            PreferencesTools.getInstance().setPhoneNumber(etNumber.getText().toString());
                            PreferencesTools.getInstance().setUsername(etNumber.getText().toString());
                            PreferencesTools.getInstance().setPassword(etPwd.getText().toString());
                            PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key", callKey);
                            PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", true);
                            finish();
                        } else {
                            new DialogCommon(ActivityLogin.this, null, getString(R.string.login_bg_title), msg, true, false, false).show();
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String callbackTag, ReturnData result) {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(LoginResult event){
        if(event != null){
            if("LOGIN_SUCCESS".equals(event.getResult())){
                finish();
            } else if("LOGIN_WITH_WX".equals(event.getResult())){
                wxLogin();
            } else if("LOGIN_WITH_WX_SUCCESS".equals(event.getResult())){
                finish();
                EventBus.getDefault().post(new LoginResult("LOGIN_SUCCESS", null));
            }

        }
    }
}
