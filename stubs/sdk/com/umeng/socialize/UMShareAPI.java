// Stand-in for Umeng share (com.umeng.socialize, not served on Maven Central): WeChat sign-in. The WeChat account of
// this phone comes only from setWeixinUser (a run or test sets it); without one it fails as a phone without WeChat does.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static Map<String, String> weixinUser;
    private static UMShareAPI instance;
    private static String appKey;

    /** The WeChat account signed in on this phone (null unionid: WeChat is not installed). */
    public static void setWeixinUser(String unionid, String openid, String name, String iconurl) {
        if (unionid == null) {
            weixinUser = null;
            return;
        }
        Map<String, String> user = new HashMap<>();
        user.put("unionid", unionid);
        user.put("openid", openid);
        user.put("name", name);
        user.put("iconurl", iconurl);
        weixinUser = user;
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Never opens WeChat: answers from setWeixinUser on the main thread, where the SDK goes
     * through the WeChat app.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        final Map<String, String> user = weixinUser == null ? null : new HashMap<>(weixinUser);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (user == null) {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable("错误码：2008 错误信息：没有安装应用"));
            } else {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, user);
            }
        });
    }
}
