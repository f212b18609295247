// Stand-in for the V5KF customer-service SDK (com.v5kf.client.lib, not served): its log, written to logcat.
package com.v5kf.client.lib;

import android.util.Log;

public class Logger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
