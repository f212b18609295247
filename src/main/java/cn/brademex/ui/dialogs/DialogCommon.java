package cn.brademex.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.brademex.breathe.R;

/**
 * 通用提示框：标题、内容，可选确定按钮、等待圈、取消按钮
 */
public class DialogCommon extends Dialog implements View.OnClickListener {
    private final LibitDialogListener listener;
    private final String title;
    private final String msg;
    private final boolean showOk;
    private final boolean showProgress;
    private final boolean showCancel;

    public DialogCommon(Context context, LibitDialogListener listener, String title, String msg,
                        boolean showOk, boolean showProgress, boolean showCancel) {
        super(context, R.style.MyDialog);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(!showProgress);
        this.listener = listener;
        this.title = title;
        this.msg = msg;
        this.showOk = showOk;
        this.showProgress = showProgress;
        this.showCancel = showCancel;
    }

    public DialogCommon(Context context, LibitDialogListener listener, String title, String msg,
                        boolean showOk, boolean showProgress) {
        this(context, listener, title, msg, showOk, showProgress, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(msg);
        findViewById(R.id.progress).setVisibility(showProgress ? View.VISIBLE : View.GONE);
        View btnOk = findViewById(R.id.dialog_btn_ok);
        btnOk.setVisibility(showOk ? View.VISIBLE : View.GONE);
        btnOk.setOnClickListener(this);
        View btnCancel = findViewById(R.id.dialog_btn_cancel);
        btnCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.dialog_btn_ok) {
            listener.onOkClick();
        } else {
            listener.onCancelClick();
        }
    }

    public interface LibitDialogListener {
        void onOkClick();

        void onCancelClick();
    }
}
