package cn.brademex.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.services.CallApiService;
import cn.brademex.ui.models.CodeResult;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 获取短信验证码前的人机验证：显示服务器的图形验证码，输入正确后发出 CodeResult(resultTag, 输入的验证码, 验证码会话, 输入的验证码)
 */
public class DialogImCode2 extends Dialog implements View.OnClickListener {
    private final String resultTag;
    private final DialogImCode2Listener listener;
    private final CallApiService mCallApiService = new CallApiService();

    private EditText etImCode;
    private ImageView ivImCode;
    // 当前图形验证码的会话（图片地址的 r 参数）
    private volatile String sessionId;

    public DialogImCode2(Context context, String resultTag, DialogImCode2Listener listener) {
        super(context, R.style.MyDialog);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.resultTag = resultTag;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_im_code);
        etImCode = findViewById(R.id.et_im_code);
        ivImCode = findViewById(R.id.iv_im_code);
        ivImCode.setOnClickListener(this);
        findViewById(R.id.dialog_btn_ok).setOnClickListener(this);
        findViewById(R.id.dialog_btn_cancel).setOnClickListener(this);
        loadImCode();
    }

    private void loadImCode() {
        mCallApiService.getSmsImCodeImage(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Bitmap bitmap;
                try (Response r = response) {
                    bitmap = BitmapFactory.decodeStream(r.body().byteStream());
                }
                sessionId = response.request().url().queryParameter("r");
                ivImCode.post(() -> ivImCode.setImageBitmap(bitmap));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ivImCode.post(() -> Toast.makeText(getContext(), "获取图形验证码失败，点击图片重试", Toast.LENGTH_SHORT).show());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_im_code) {
            etImCode.setText("");
            loadImCode();
        } else if (id == R.id.dialog_btn_ok) {
            String code = etImCode.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(getContext(), "请输入图形验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                listener.onOkClick(code);
            }
            EventBus.getDefault().post(new CodeResult(resultTag, code, sessionId, code));
        } else if (id == R.id.dialog_btn_cancel) {
            if (listener != null) {
                listener.onCancelClick();
            }
            dismiss();
        }
    }

    public interface DialogImCode2Listener {
        void onOkClick(String result);

        void onCancelClick();
    }
}
