/*
 * Recovers a password from a phone number and an image captcha. viewInit wires the fields and
 * requests a captcha image at once; tapping the image requests a new one. The OkHttp callback
 * decodes the bytes and posts the bitmap to the UI thread. Submitting checks the number, its
 * format and the captcha in that order, then calls CallApiService.findPwd behind a progress
 * dialog. The reply string is parsed as a number: zero or more means success and a dialog whose OK
 * closes the screen, and anything else becomes an error message.
 */
package cn.brademex.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityFindPwdBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.dialogs.DialogCommon;
import cn.brademex.ui.utils.ActionModeCallbackInterceptor;
import cn.brademex.ui.utils.SystemToolsFactoryImpl;
import cn.brademex.utils.StringTools;

import java.io.IOException;
import java.io.InputStream;

/**
 * 找回密码
 */
public class ActivityFindPwd extends BaseActivity<ActivityFindPwdBinding> implements View.OnClickListener {

    /**
     * Captcha text and phone number inputs, both read on submit.
     */
    private EditText et_im_code,etNumber;
    /**
     * Shows the captcha bitmap and also works as its refresh button.
     */
    private ImageView ivImCode;
    /**
     * Clear icon for the number field, visible only while the field holds text.
     */
    private View vClearNumber;
    private CallApiService mCallApiService = new CallApiService();

    /**
     * 构造方法
     *
     */
    public ActivityFindPwd()
    {
        // BaseActivity is given this layout; every id looked up below comes from it.
        super(R.layout.activity_find_pwd);
    }

    @Override
    protected void initView() {
        viewInit();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("找回密码");
        ivImCode= (ImageView) findViewById(R.id.iv_im_code);
        et_im_code= (EditText) findViewById(R.id.et_im_code);
        etNumber = (EditText) findViewById(R.id.et_number);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        vClearNumber = findViewById(R.id.iv_clear_number);
        vClearNumber.setOnClickListener(this);
        // Shows the clear icon from the first character on; clearing through the icon with
        // setText("") fires this watcher and hides it again.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() >= 1) {
                    vClearNumber.setVisibility(View.VISIBLE);
                } else {
                    vClearNumber.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Long-press is off for the number field, and on API 23+ it also gets an
        // ActionModeCallbackInterceptor; the captcha field gets neither.
        etNumber.setLongClickable(false);
        //6.0以上的版本需要采用自定义长按事件。
        if (SystemToolsFactoryImpl.getInstance().isCompatible(Build.VERSION_CODES.M)) {
            etNumber.setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        }
        /**
         * 获取验证码
         */
        ivImCode.setOnClickListener(this);
        // A separate back control that just finishes this screen.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requests the first captcha as soon as the views exist, so each viewInit run fetches one.
        getImCodeImage();
    }

    @Override
    protected void initData() {

    }

    /**
     * 找回密码
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_number:
                etNumber.setText("");
                break;
            case R.id.btn_ok:
                // Neither value is trimmed before validation or sending.
                String number = etNumber.getText().toString();
                String imCode = et_im_code.getText().toString();
                if (StringTools.isNull(number)) {
                    new DialogCommon(ActivityFindPwd.this, null, "找回密码结果", getString(R.string.register_number_null), true, false, false).show();
                    etNumber.requestFocus();
                    return;
                }
                // The format check is left to StringTools.isChinaMobilePhoneNumber; a non-empty
                // number that fails it gets the 11-digit prompt.
                if (!StringTools.isChinaMobilePhoneNumber(number)) {
                    new DialogCommon(ActivityFindPwd.this, null, "找回密码结果", "请输入11位手机号码！", true, false, false).show();
                    etNumber.requestFocus();
                    return;
                }
                if (StringTools.isNull(imCode)) {
                    new DialogCommon(ActivityFindPwd.this, null, "获取验证码结果", "请输入图形验证码！", true, false, false).show();
                    et_im_code.requestFocus();
                    return;
                }
                // Declared final so the callback can dismiss it; it stays up until a String reply
                // arrives.
                final DialogCommon mFindPwdDialog=new DialogCommon(this, null, getString(R.string.title_warning), "正在处理，请稍后...", false, true);
                mFindPwdDialog.show();
                // Sends the number and the typed captcha; only the String overload of the callback
                // does any work.
                mCallApiService.findPwd(number,imCode, new HttpThirdApiResponseCallback() {

                    @Override
                    public void apiResponse(String key, String result) {
                        ActivityFindPwd.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mFindPwdDialog != null) {
                                    mFindPwdDialog.dismiss();
                                }
                                // Parse failures, including a null result (NullPointerException)
                                // or text like "abc", are caught and become -1.0, which takes the
                                // error branch.
                                Double resultCode = 0.0;
                                try {
                                    resultCode = Double.parseDouble(result);
                                } catch (Exception e) {
                                    resultCode = -1.0;
                                }

                                // Any non-negative number counts as success: "0" or "1" both show
                                // the sent-by-message notice, and OK finishes the screen.
                                if (resultCode >= 0) {
                                    new DialogCommon(ActivityFindPwd.this, new DialogCommon.LibitDialogListener() {
                                        @Override
                                        public void onOkClick() {
                                            ActivityFindPwd.this.finish();
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }
                                    }, "找回密码结果", "密码已通过信息下发，请注意查收信息！", true, false, false).show();
                                } else {
                                    // Null or empty means no usable reply, "-1" an unknown user,
                                    // and "-3" bad parameters; other negatives such as "-2" and
                                    // non-numeric text are shown as received.
                                    String msg = "";
                                    if (StringTools.isNull(result)) {
                                        msg = "网络不通畅！";
                                    } else {
                                        if (result.equals("0")) {
                                            msg = "收到请求，以信息的方式下发！";
                                        } else if (result.equals("-1")) {
                                            msg = "用户不存在！";
                                        } else if (result.equals("-3")) {
                                            msg = "参数不对！";
                                        } else {
                                            msg = result;
                                        }
                                    }
                                    // This dialog has no listener, so the user stays on the form
                                    // after closing it.
                                    new DialogCommon(ActivityFindPwd.this, null, "找回密码结果", msg, true, false, false).show();
                                }

                            }
                        });
                    }

                    @Override
                    public void apiResponse(String apiKey, ReturnData apiResult) {
                    }
                });
                break;
            case R.id.iv_im_code:
                getImCodeImage();
                break;
        }
    }


    /**
     * 获取图形验证码
     */
    private void getImCodeImage() {
        // Each call issues a fresh request, and the image changes only when its response arrives.
        mCallApiService.getSmsImCodeImage(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // Decoding runs on the OkHttp callback thread and only setImageBitmap is posted to
                // the UI thread; if the bytes cannot be decoded, decodeStream returns null and the
                // ImageView is left empty.
                InputStream inputStream = response.body().byteStream();
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // Closed after the decoder has read the stream, releasing the response body.
                response.close();
                ActivityFindPwd.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       ivImCode.setImageBitmap(bitmap);
                    }
                });
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Failure only shows a toast; the previous image stays, and tapping it requests
                // again.
                ActivityFindPwd.this.runOnUiThread(() -> Toast.makeText(ActivityFindPwd.this, "获取图形验证码失败，请点击图片重试", Toast.LENGTH_SHORT).show());
            }
        });
    }

}
