package com.zaldalor.mylibrary.util.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrotix.mylibrary.base.XAppActivityManager;

/**
 * 本库的 SharedPreferences 存储
 */
public class SPUtil {
    private static final String NAME = "SPUtil";

    private static SPUtil instance;

    private final SharedPreferences sp;

    private SPUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 首次使用时取当前 Activity 的 Application
     */
    public static synchronized SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil(XAppActivityManager.getInstance().currentActivity());
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }
}
