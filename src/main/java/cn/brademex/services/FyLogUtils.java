package cn.brademex.services;

import android.util.Log;

public class FyLogUtils {
    private static final String TAG = "FuYou";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
