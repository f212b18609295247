// Stand-in for the FuYou (Fuiou) pay SDK (com.fuiou.pay.sdk, not served on Maven Central). Billing: every payment
// answers unpaid (the payer backs out), unless a test's own call to setNextResultForTest(true) makes the next one paid.
// An order is credited only by the pay provider's notify to the server, never by this answer.
package com.fuiou.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FUPaySDK {
    private static EnvType envType;
    private static String wxAppId;
    private static boolean showResultView;
    private static boolean nextPaid;

    /** For tests only: the next startPayType answers paid (true) or unpaid (false). */
    public static void setNextResultForTest(boolean paid) {
        nextPaid = paid;
    }

    public static void setPayEnvType(EnvType type) {
        envType = type;
    }

    public static void initWXApi(String appId) {
        wxAppId = appId;
    }

    public static void setShowFUResultView(boolean show) {
        showResultView = show;
    }

    /**
     * Opens no payment page and ignores the order; the answer comes later on the main thread.
     */
    public static void startPayType(Activity activity, FUPayType type, FUPayParamModel model, FUPayCallBack callBack) {
        final boolean paid = nextPaid;
        nextPaid = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callBack.payResultCallBack(true, "支付成功", "0000");
            } else {
                callBack.payResultCallBack(false, "用户取消支付", "-1");
            }
        });
    }
}
