package cn.brademex.ui.utils;

import android.content.Context;
import android.provider.CallLog;

import cn.brademex.utils.StringTools;

/**
 * 清除回拨产生的系统通话记录
 */
public class CallLogManager {

    /**
     * 删除隐藏号码（回拨平台）打来的通话记录
     */
    public static void deletePrivateCallLog(Context context) {
        delete(context, CallLog.Calls.NUMBER_PRESENTATION + "!=?",
                new String[]{"" + CallLog.Calls.PRESENTATION_ALLOWED});
    }

    /**
     * 删除回拨来电号码（响铃时记下的 pref_incoming_key）的通话记录
     */
    public static void deleteWapCallLogs(Context context) {
        String number = PreferencesTools.getInstance().getPreferenceStringValue(PreferencesTools.PREF_INCOMING_NUMBER);
        if (StringTools.isNull(number)) {
            return;
        }
        delete(context, CallLog.Calls.NUMBER + "=?", new String[]{number});
    }

    private static void delete(Context context, String where, String[] args) {
        try {
            context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, where, args);
        } catch (SecurityException e) {
            // 没有写通话记录权限
        }
    }
}
