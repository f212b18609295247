/*
 * Lets a user change a numeric password. viewInit wires three password fields and their icons, and
 * onClick either toggles one field between masked and visible digits or validates the form and
 * sends it. Validation runs in a fixed order and stops at the first failure, showing a dialog and
 * focusing that field. A valid form opens a progress dialog and calls CallApiService.changePwd
 * with the stored username. Its String callback moves to the UI thread, closes that dialog, maps
 * the result code to a message, and finishes the screen only when the code is "0".
 */
package cn.brademex.ui;

import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityChangePwdBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.dialogs.DialogCommon;
import cn.brademex.ui.utils.ActionModeCallbackInterceptor;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.SystemToolsFactoryImpl;
import cn.brademex.utils.StringTools;

/**
 * 更改密码
 */
public class ActivityChangePwd extends BaseActivity<ActivityChangePwdBinding> implements View.OnClickListener {
    /**
     * Old, new and confirmation password inputs, looked up in viewInit; onClick reads them, so
     * viewInit must have run first.
     */
    private EditText etOldPwd, etNewPwd, etNewPwdCfm;
    /**
     * Icons beside each field; tapping one toggles masking on its own field, and only the
     * old-password icon is shown or hidden by text length.
     */
    private View vClearOldPwd, vClearNewPwd, vClearNewPwdCfm;
    /**
     * One service instance per screen, used for the change-password request.
     */
    private CallApiService mCallApiService = new CallApiService();

    /**
     * 构造方法
     *
     */
    public ActivityChangePwd()
    {
        // BaseActivity is given this layout; every id looked up below comes from it.
        super(R.layout.activity_change_pwd);
    }

    @Override
    protected void initView() {
        // Delegates to viewInit so all view lookup and listener wiring happens in one method.
        viewInit();
    }

    @Override
    protected void viewInit() {
        // Base-class setup runs before the title is set and the views are looked up.
        super.viewInit();
        setMyTitle("修改密码");
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etNewPwdCfm = (EditText) findViewById(R.id.et_new_pwd_cfm);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        vClearOldPwd = findViewById(R.id.iv_clear_old_pwd);
        vClearNewPwd = findViewById(R.id.iv_clear_new_pwd);
        vClearNewPwdCfm = findViewById(R.id.iv_clear_new_pwd_cfm);
        vClearOldPwd.setOnClickListener(this);
        vClearNewPwd.setOnClickListener(this);
        vClearNewPwdCfm.setOnClickListener(this);
        // Shows the old-password icon from the first character on and hides it again when the
        // field is emptied, e.g. after deleting the last digit; INVISIBLE keeps its space so the
        // row does not shift.
        etOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() >= 1) {
                    vClearOldPwd.setVisibility(View.VISIBLE);
                } else {
                    vClearOldPwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The new and confirmation fields get watchers with empty bodies, so their icons keep
        // whatever visibility the layout gives them.
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNewPwdCfm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Long-press is turned off on all three fields; on API 23 (M) and later each also gets its
        // own ActionModeCallbackInterceptor as its selection action-mode callback.
        etOldPwd.setLongClickable(false);
        etNewPwd.setLongClickable(false);
        etNewPwdCfm.setLongClickable(false);
        //6.0以上的版本需要采用自定义长按事件。
        if (SystemToolsFactoryImpl.getInstance().isCompatible(Build.VERSION_CODES.M)) {
            etOldPwd.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            etNewPwd.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
            etNewPwdCfm.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        String oldPwd;
        String newPwd;
        String newPwdCfm;
        // Declared final so the anonymous callback below can capture it and dismiss it when the
        // reply arrives.
        final DialogCommon mDialog;
        switch (view.getId()) {
            case R.id.iv_clear_old_pwd:
                // Toggles masking by testing the password-variation bit: with TYPE_CLASS_NUMBER
                // (2) alone the test gives 0, so the type becomes 2|16 = 18 and digits are masked;
                // a second tap sees 18 & 16 != 0 and resets to 2, showing the digits. The other
                // two icons repeat this on their own fields.
                if ((etOldPwd.getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) == 0) {
                    etOldPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                } else {
                    etOldPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;
            case R.id.iv_clear_new_pwd:
                if ((etNewPwd.getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) == 0) {
                    etNewPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                } else {
                    etNewPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;
            case R.id.iv_clear_new_pwd_cfm:
                if ((etNewPwdCfm.getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) == 0) {
                    etNewPwdCfm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                } else {
                    etNewPwdCfm.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;
            case R.id.btn_ok:
                // Values are used exactly as typed, with no trimming, so spaces count toward
                // length and matching.
                oldPwd = etOldPwd.getText().toString();
                newPwd = etNewPwd.getText().toString();
                newPwdCfm = etNewPwdCfm.getText().toString();
                if (StringTools.isNull(oldPwd)) {
                    new DialogCommon(ActivityChangePwd.this, null, "修改密码结果", "旧密码不能为空！", true, false, false).show();
                    etOldPwd.requestFocus();
                    return;
                }
                // Minimum length is 6: "12345" (length 5) is rejected and "123456" passes; no
                // upper bound or character check is applied here.
                if (StringTools.isNull(newPwd) || newPwd.length() < 6) {
                    new DialogCommon(ActivityChangePwd.this, null, "修改密码结果", "新密码不能为空且必须是6位及以上！", true, false, false).show();
                    etNewPwd.requestFocus();
                    return;
                }
                if (StringTools.isNull(newPwdCfm)) {
                    new DialogCommon(ActivityChangePwd.this, null, "修改密码结果", "确认新密码不能为空！", true, false, false).show();
                    etNewPwdCfm.requestFocus();
                    return;
                }
                // Exact, case-sensitive comparison; it runs only after both new-password fields
                // passed their own checks, so a mismatch message never hides an emptiness error.
                if (!newPwdCfm.equals(newPwd)) {
                    new DialogCommon(ActivityChangePwd.this, null, "修改密码结果", "两次输入的新密码不一致！", true, false, false).show();
                    etNewPwdCfm.requestFocus();
                    return;
                }
                //信息录入后，可以上传到后台了。
                mDialog = new DialogCommon(this, null, "修改密码", "正在提交...", false, true);
                // Shown before the request starts and kept up until apiResponse dismisses it.
                mDialog.show();
                // Sends the username from PreferencesTools with the old and new passwords; the
                // confirmation value is only checked locally. Only the String overload of the
                // callback does any work.
                mCallApiService.changePwd(PreferencesTools.getInstance().getUsername(), oldPwd, newPwd, new HttpThirdApiResponseCallback() {
                    @Override
                    public void apiResponse(String key, String result) {
                        // All dialog and finish calls are posted to the UI thread, whatever thread
                        // the callback runs on.
                        ActivityChangePwd.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                                // Null or empty means no usable reply; "0" is success, "-1" a
                                // wrong old password, "-2" another system error, and "-3" bad
                                // parameters; any other text, such as a server message, is shown
                                // as received.
                                String msg = "";
                                if (StringTools.isNull(result)) {
                                    msg = "网络不通畅！";
                                } else {
                                    if (result.equals("0")) {
                                        msg = "修改密码成功！";
                                    } else if (result.equals("-1")) {
                                        msg = "旧密码错误！";
                                    } else if (result.equals("-2")) {
                                        msg = "系统其它错误！";
                                    } else if (result.equals("-3")) {
                                        msg = "参数不对！";
                                    } else {
                                        msg = result;
                                    }
                                }
                                new DialogCommon(ActivityChangePwd.this, new DialogCommon.LibitDialogListener() {
                                    @Override
                                    public void onOkClick() {
                                        // Only a "0" result closes the screen on OK; after any
                                        // error the user stays on the form to retry.
                                        if ("0".equals(result)) {
                                            ActivityChangePwd.this.finish();
                                        }
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                }, "修改密码结果", msg, true, false, false).show();
                            }
                        });
                    }

                    @Override
                    public void apiResponse(String key, ReturnData result) {

                    }
                });
                break;
        }
    }

}
