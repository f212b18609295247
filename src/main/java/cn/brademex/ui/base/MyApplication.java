/*
 * Application subclass that stores itself in a static field for global access. At process start it
 * may begin log capture, depending on a stored flag. It then pre-initialises UMConfigure with ids
 * from ApiConfig and initialises the network and click tracker singletons.
 */
package cn.brademex.ui.base;

import android.app.Application;
import android.content.Context;

import cn.brademex.services.ApiConfig;
import cn.brademex.ui.utils.LogcatHelper;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.point.NetworkUtils;
import cn.brademex.utils.point.ViewClickTracker;

import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * The framework constructs the Application before calling onCreate, so getInstance and
     * getContext work from then on; before that they return null.
     */
    public MyApplication() {
        instance = this;
    }

    /**
     * 获取Application单例
     */
    public static MyApplication getInstance() {
        return instance;
    }


    /**
     * 获取Application Context
     */
    public static Context getContext() {
        return getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Capture runs only when PREF_SHOW_LOG_KEY is true. onTerminate reads the same key so that
        // stop mirrors start.
        if (PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_SHOW_LOG_KEY")){
            LogcatHelper.getInstance(this).start();
        }


        UMConfigure.preInit(this, ApiConfig.YOUMENG_APP_ID,
                ApiConfig.YOUMENG_APP_CHANNEL);

        NetworkUtils.INSTANCE.init(this); //监听网络变化
        ViewClickTracker.INSTANCE.init(this);//监听点击
    }


     /**
     * 终止应用时调用
     */
    @Override
    public void onTerminate() {
        if (PreferencesTools.getInstance().getPreferenceBooleanValue(
                "PREF_SHOW_LOG_KEY")) {
            // Any exception from stop is swallowed so that super.onTerminate still runs.
            try {
                LogcatHelper.getInstance(this).stop();
            } catch (Exception e) {
            }
        }
        super.onTerminate();
    }


}
