package cn.brademex.ui;

import android.content.Context;

/**
 * 用手机系统电话拨打前的号码确认框（与网络电话确认框同样式）
 */
public class DialogDialSystem extends DialogDialNet {

    public DialogDialSystem(Context context, String number, LibitDialogListener listener) {
        super(context, number, listener);
    }
}
