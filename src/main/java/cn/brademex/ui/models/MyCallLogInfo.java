package cn.brademex.ui.models;

import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;

/**
 * 拨出的电话记入手机通话记录
 */
public class MyCallLogInfo {
    private final Context context;
    private String number;
    private int type;

    public MyCallLogInfo(Context context) {
        this.context = context;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param integrateWithNative 是否写入系统通话记录
     */
    public void insertCallLog(boolean integrateWithNative) {
        if (!integrateWithNative) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DATE, System.currentTimeMillis());
        values.put(CallLog.Calls.DURATION, 0);
        values.put(CallLog.Calls.NEW, 1);
        try {
            context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
        } catch (SecurityException e) {
            // 没有写通话记录权限
        }
    }
}
