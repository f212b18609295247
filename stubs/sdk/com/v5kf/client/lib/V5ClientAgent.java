// Stand-in for the V5KF customer-service SDK (com.v5kf.client.lib, not served): init keeps the site and app ids and
// answers through its callback on the main thread. No chat screen of the SDK exists here (the app opens none).
package com.v5kf.client.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.v5kf.client.lib.callback.V5InitCallback;

public class V5ClientAgent {
    private static String siteId;
    private static String appId;

    /**
     * Always answers onSuccess and makes no network call, so onFailure is never reached.
     */
    public static void init(Context context, String site, String app, V5InitCallback callback) {
        siteId = site;
        appId = app;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("init success: site " + site + ", app " + app));
    }
}
