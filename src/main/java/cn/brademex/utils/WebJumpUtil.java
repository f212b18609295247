/*
 * Opens web links and app-store detail pages through view intents. openAppMarket picks a store URI
 * scheme and store package from the device brand, tries that store first and then any store
 * handling the generic market scheme. The two toXxxMarketDetails methods each target one fixed
 * store package and return whether the launch went through. All methods are static and share no
 * state.
 */
package cn.brademex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class WebJumpUtil {
    /**
     * 跳转网站
     */
    public static void jump(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The activity is started only when something resolves the intent, so a URI no app can
        // handle is silently ignored instead of throwing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void openAppMarket(Context context, String packageName) {
        try {
            // Locale.ROOT keeps lowercasing independent of the device language, so the brand
            // comparisons below match reliably.
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            String marketUri = "";
            String launchAppDetailAction = "";
            // These brands get a web details URL with no package set, so any handler can open it,
            // and the method returns before the scheme logic.
            if (brand.equals("xiaomi") || brand.equals("redmi")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.mi.com/details?id=" + packageName));
                context.startActivity(intent);
                return;
            }

            if (brand.equals("huawei")) {
                launchAppDetailAction = "appmarket://details?id=";
                marketUri = "com.huawei.appmarket";
            }
            if (brand.equals("honor")) {
                launchAppDetailAction = "appmarket://details?id=";
                marketUri = "com.hihonor.appmarket";
            }
            if (brand.equals("vivo")) {
                launchAppDetailAction = "vivoMarket://details?id=";
                marketUri = "com.bbk.appstore";
            }
            // On Q (API 29) and later only the target package changes; the URI scheme stays the
            // same.
            if (brand.equals("oppo") || brand.equals("oneplus") || brand.equals("realme")) {
                launchAppDetailAction = "oppomarket://details?packagename=";
                marketUri = "com.oppo.market";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    marketUri = "com.heytap.market";
                }
            }

            // Unmatched brands fall back to the generic market scheme with no package, letting any
            // installed store answer.
            if (TextUtils.isEmpty(launchAppDetailAction)) {
                launchAppDetailAction = "market://details?id=";
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchAppDetailAction + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Pinning the package makes startActivity throw when that store is absent, which
            // triggers the inner fallback.
            if (!TextUtils.isEmpty(marketUri)) {
                intent.setPackage(marketUri);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // 厂商商店未安装时交给任一应用商店，仍无则走外层的无商店处理
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }


        } catch (Exception e) {
            // Failures of either launch end here and are only logged; the caller gets no result.
            e.printStackTrace();
            Log.e("LuckyDogUtils", "手机无应用商店");
        }
    }

    // 跳转到华为应用商店
    public static boolean toHuaWeiMarketDetails(Context context, String packageName) {
        // Stays false unless startActivity returns without throwing; exceptions are swallowed.
        boolean mValue = false;
        try {
            Intent intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
            intent.setPackage("com.huawei.appmarket");
            intent.putExtra("APP_PACKAGENAME", packageName);
            context.startActivity(intent);
            mValue = true;
        } catch (Exception e) {
        }
        return mValue;
    }

    // 跳转到小米应用商店的应用详情页
    public static boolean toXiaomiMarketDetails(Context context, String appPkg) {
        boolean mValue = false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mimarket" + "://comments?id=" + appPkg));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setPackage("com.xiaomi.market");

            context.startActivity(intent);
            mValue = true;
        } catch (Exception e) {
        }
        return mValue;
    }

}
