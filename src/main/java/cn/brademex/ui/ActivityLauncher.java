/*
 * Gates app start-up: a launch on a device where an su binary is found shows a toast and finishes.
 * Otherwise the analytics and customer-service SDKs are started either at once or after the
 * privacy dialog is accepted, and a handler message 500 ms later triggers a config request. The
 * parsed config is stored and the app moves on to ActivityMain. The canJumpImmediately flag,
 * shared by toHome, onResume and onPause, makes that navigation happen only while the activity is
 * resumed.
 */
package cn.brademex.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityLauncherBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.base.MyApplication;
import cn.brademex.ui.dialogs.DialogProtocol;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.point.NetworkUtils;

import com.garrotix.mylibrary.util.GsonUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.v5kf.client.lib.Logger;
import com.v5kf.client.lib.V5ClientAgent;
import com.v5kf.client.lib.V5ClientConfig;
import com.v5kf.client.lib.callback.V5InitCallback;
import com.zaldalor.mylibrary.dto.BaseConfigDto;
import com.zaldalor.mylibrary.dto.ConfigDto;
import com.zaldalor.mylibrary.util.AndroidUtil;
import com.zaldalor.mylibrary.util.LogUtils;
import com.zaldalor.mylibrary.util.ad.AdConfigUtil;
import com.zaldalor.mylibrary.util.user.LoginUtil;
import com.zaldalor.mylibrary.util.user.SPUtil;

import java.io.File;
import java.util.List;

/**
 * 加载初始化界面
 */

public class ActivityLauncher extends BaseActivity<ActivityLauncherBinding> {

    private final int INIT_SUCCESS = 0;

    private final int INIT_ERROR = 1;

    /**
     * Built with the no-argument constructor while the activity is created, so it binds to the
     * main thread's Looper; loadNet therefore runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INIT_SUCCESS:
                    loadNet();
                    break;
                case INIT_ERROR:
                    Toast.makeText(ActivityLauncher.this, "初始化失败！", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    };

    /**
     * 是否可以跳转的标志
     */
    private Boolean canJumpImmediately = false;

    public ActivityLauncher() {
        super(R.layout.activity_launcher);
    }

    @Override
    protected void initView() {
        // Checked before any SDK or network work, so a device where su is found never reaches
        // initialisation.
        if (CheckRootPathSU()) {
            Toast.makeText(this, "您的手机已经ROOT，不能运行本软件", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        //开启线程做初始化
        new Thread("init") {
            @Override
            public void run() {
                super.run();
                // Runs on the "init" worker thread; preference reads here stay off the UI thread.
                if (!PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_INIT_DATA_KEY")) {
                    PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_INIT_DATA_KEY", true);
                }

                //友盟真实初始化
                if (!PreferencesTools.getInstance().getPreferenceBooleanValue("pre_is_frist_run")) {
                    // The Thread object is only passed as a Runnable; it is never started, so
                    // initUMeng executes on the UI thread.
                    ActivityLauncher.this.runOnUiThread(new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            initUMeng();
                        }
                    });
                    // The 500 ms delay gives the SDK setup posted just above time to run before
                    // loadNet sends the config request.
                    mHandler.sendEmptyMessageDelayed(INIT_SUCCESS, 500);
                }
            }
        }.start();

        //第一次安装显示对话框询问用户是否同意隐私政策
        if (PreferencesTools.getInstance().getPreferenceBooleanValue("pre_is_frist_run")) {
            // Cancel finishes the activity without starting any SDK or sending the request.
            new DialogProtocol(this, new DialogProtocol.LibitDialogListener() {
                @Override
                public void onOkClick() {
                    ActivityLauncher.this.runOnUiThread(new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            initUMeng();
                        }
                    });
                    mHandler.sendEmptyMessageDelayed(INIT_SUCCESS, 500);
                }

                @Override
                public void onCancelClick() {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Compares each running process's pid and name with this process's pid and the package name; a
     * match means this is the default app process rather than a secondary one.
     */
    public boolean isMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    private void initUMeng() {

        UMConfigure.init(MyApplication.getContext(), ApiConfig.YOUMENG_APP_ID,
                ApiConfig.YOUMENG_APP_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Turns on event recording from more than one process.
        UMConfigure.setProcessEvent(true);//支持多进程打点
        //SDK初始化
        if (isMainProcess()) {
            com.v5kf.client.lib.Logger.w("MyApplication", "onCreate isMainProcess V5ClientAgent.init");
            V5ClientConfig.FILE_PROVIDER = "com.brademex.breathe.fileprovider";
            V5ClientAgent.init(this, "YOUR_V5_SITE_ID", "YOUR_V5_APP_ID", new V5InitCallback() {
                @Override
                public void onSuccess(String s) {
                    com.v5kf.client.lib.Logger.i("MyApplication", "V5ClientAgent.init(): " + s);
                }

                @Override
                public void onFailure(String s) {
                    com.v5kf.client.lib.Logger.e("MyApplication", "V5ClientAgent.init(): " + s);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    /*
    判断手机ROOT权限的方法，常用工具方法
     */
    public static boolean CheckRootPathSU() {
        // Looks for an "su" file in each listed directory and returns true on the first hit.
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (int i = 0; i < paths.length; i++) {
                File file = new File(paths[i] + "su");
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception while probing the paths is logged and the device is then treated as
            // not rooted.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Posts a form-encoded body built from app version, device brand plus model, device id, the
     * stored user_type (-1 if none) and the login token. Brand/model and token are Uri-encoded
     * because they may contain spaces or reserved characters. Every outcome ends in toHome.
     */
    public void loadNet() {
        // 请求应用配置
        String param = String.format("app_channel_id=%s&version=%s&app_code=%s&app_shop_name=%s&app_device_name=%s&app_store=%s&device_id=%s&user_type=%s&token=%s",
                "28",
                AndroidUtil.getVersionName(this), "" + AndroidUtil.getVersionCode(this),
                "android", Uri.encode(AndroidUtil.getDeviceBrand() + AndroidUtil.getSystemModel()),
                "android", NetworkUtils.getDeviceId(),
                SPUtil.getInstance().getInt("user_type", -1),
                Uri.encode(LoginUtil.INSTANCE.getToken()));
        new CallApiService().post("https://api.appconfig.example/open_app", param, "application/x-www-form-urlencoded", new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String path, String response) {
                LogUtils.e(response, "=====");
                ConfigDto configDto = null;
                try {
                    // A parse error or a null data field leaves configDto null, which is handled
                    // like a failed request below.
                    configDto = GsonUtil.GsonToBean(response, BaseConfigDto.class).getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (configDto != null) {
                    // Stores "config" as true only when the server value is exactly 1, e.g. 0 or 2
                    // both store false.
                    SPUtil.getInstance().putBoolean("config", configDto.getConfig() == 1);
                    AdConfigUtil.INSTANCE.setConfigDto(configDto);
                    toHome();
                } else {
                    loadAd(1, false); // 配置不可用时与请求失败一样进入首页
                }
            }

            @Override
            public void apiResponse(String path, ReturnData response) {
                // The overload receiving a ReturnData also goes to loadAd, so the launcher never
                // waits forever on a bad response.
                loadAd(1, false);
            }
        });
    }
    /**
     * Both arguments are ignored; the method only forwards to toHome.
     */
    public void loadAd(int location, boolean isConfig) {
        toHome();

    }

    /**
     * Two-phase jump: the first caller that finds the flag false only sets it, and a later call
     * moves on to ActivityMain.
     */
    private void toHome() {
        if (canJumpImmediately) {
            // The launch intent's data URI is passed on, so a deep link reaches ActivityMain.
            startActivity(new Intent(ActivityLauncher.this, ActivityMain.class).setData(getIntent().getData()));
            finish();
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * The first resume just arms the flag. If a response arrived while the activity was paused,
     * the flag is already true here and the deferred jump happens now.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (canJumpImmediately) {
            toHome();
        }
        canJumpImmediately = true;
    }

    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming Back keeps the user from leaving while initialisation and the request are
        // still pending.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag means a response arriving in the background only re-arms it; the jump
        // waits for onResume.
        canJumpImmediately = false;
    }
}
