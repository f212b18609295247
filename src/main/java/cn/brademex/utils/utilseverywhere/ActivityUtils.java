/*
 * Static helper that passes a requested screen orientation straight to the given Activity.
 */
package cn.brademex.utils.utilseverywhere;

import android.app.Activity;

public class ActivityUtils {
    /**
     * Private constructor blocks instantiation, so callers use only the static method.
     */
    private ActivityUtils() {
        super();
    }

    /**
     * 设置屏幕方向
     * @param activity
     * @param orientation 屏幕方向
     */
    public static void setScreenOrientation(Activity activity,int orientation){
        activity.setRequestedOrientation(orientation);
    }
}
