/*
 * Shows a title-less dialog that cannot be cancelled and displays a given number string, with an
 * OK button and a cancel image. The constructor stores the number and the listener, and onCreate
 * inflates the layout and wires the views. Each click calls the optional listener and then
 * dismisses the dialog.
 */
package cn.brademex.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brademex.breathe.R;

public class DialogDialNet extends Dialog implements View.OnClickListener {
    private LibitDialogListener listener;
    private String number;

    private TextView tv_number;
    private Button btnOk;
    private ImageView btnCancel;

    public DialogDialNet(Context context, String number, LibitDialogListener listener) {
        super(context, R.style.MyDialog);
        // The window feature has to be requested before any content is set, and onCreate sets the
        // content later.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and touches outside do not close the dialog, so only the two controls below
        // can close it.
        this.setCancelable(false);
        this.number = number;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_dial_net);
        initView();
    }

    private void initView() {
        tv_number = findViewById(R.id.tv_number);
        btnOk = (Button) findViewById(R.id.dialog_btn_ok);
        btnOk.setOnClickListener(this);
        btnCancel = (ImageView) findViewById(R.id.dialog_btn_cancel);
        btnCancel.setOnClickListener(this);

        tv_number.setText(number);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_ok:
                // The listener is optional, and the dialog is dismissed whether or not one was
                // given.
                if (listener != null) {
                    listener.onOkClick();
                }
                dismiss();
                break;
            case R.id.dialog_btn_cancel:
                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Both callbacks run before dismiss(), so the dialog is still showing while they execute.
     */
    public interface LibitDialogListener {
        void onOkClick();

        void onCancelClick();
    }
}
