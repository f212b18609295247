// Stand-in for Umeng one-click login (com.umeng.umverify, not served on Maven Central). The phone's number comes only
// from setPhoneNumber (a run or test sets it); without one it fails as a phone without the carrier service does.
// No carrier page is drawn: after 600001 (page shown) the token follows as if the user pressed the login button.
package com.umeng.umverify;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UMVerifyHelper {
    private static String phoneNumber;
    private static UMVerifyHelper instance;

    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private String authSDKInfo;
    private boolean loginPageShown;

    /** The number of this phone's SIM card, or null for a phone without one. */
    public static void setPhoneNumber(String phone) {
        phoneNumber = phone;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** Custom views are added only as XML configs here, so there is no view config to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    /**
     * totalTimeout is ignored and no carrier page is drawn, so the answers come on the main loop
     * without any timeout.
     */
    public void getLoginToken(Context context, int totalTimeout) {
        final String phone = phoneNumber;
        post(() -> {
            if (phone == null) {
                answer(false, new UMTokenRet("600007", "未检测到sim卡", null));
                return;
            }
            loginPageShown = true;
            answer(true, new UMTokenRet("600001", "唤起授权页成功", null));
            post(() -> {
                if (loginPageShown) {
                    answer(true, new UMTokenRet("600000", "获取token成功", "umverify:" + phone));
                }
            });
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void answer(boolean success, UMTokenRet ret) {
        if (tokenListener == null) {
            return;
        }
        if (success) {
            tokenListener.onTokenSuccess(ret.toJsonString());
        } else {
            tokenListener.onTokenFailed(ret.toJsonString());
        }
    }

    /**
     * Only stops a token not yet posted; there is no page to close.
     */
    public void quitLoginPage() {
        loginPageShown = false;
    }

    /** An id for this install, kept in its preferences, that the server pairs with the token. */
    public String getVerifyId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("umverify", Context.MODE_PRIVATE);
        String id = prefs.getString("verify_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("verify_id", id).apply();
        }
        return id;
    }
}
