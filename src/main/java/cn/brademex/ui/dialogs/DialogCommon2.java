package cn.brademex.ui.dialogs;

import android.content.Context;
import android.widget.TextView;

import cn.brademex.breathe.R;

/**
 * 通用提示框，确定按钮文字可改
 */
public class DialogCommon2 extends DialogCommon {

    public DialogCommon2(Context context, LibitDialogListener listener, String title, String msg,
                         boolean showOk, boolean showProgress, boolean showCancel) {
        super(context, listener, title, msg, showOk, showProgress, showCancel);
    }

    /**
     * Works before show(). create() builds the view only once, so show() keeps the text set here.
     */
    public void setOKString(String text) {
        create(); // 按钮在 onCreate 中才加载
        ((TextView) findViewById(R.id.dialog_btn_ok)).setText(text);
    }
}
