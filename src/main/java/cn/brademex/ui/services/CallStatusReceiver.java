package cn.brademex.ui.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.brademex.ui.ActivityWaiting;

/**
 * 回拨来电监听：发起回拨后（bListen 为 true）回拨电话响铃时结束监听并关闭等待页
 */
public class CallStatusReceiver extends BroadcastReceiver {
    public static boolean bListen = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!bListen) {
            return;
        }
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            bListen = false;
            ActivityWaiting waiting = ActivityWaiting.getInstance();
            if (waiting != null) {
                waiting.finish();
            }
        }
    }
}
