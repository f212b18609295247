package com.zaldalor.mylibrary.util

import android.content.Context
import android.os.Build

/**
 * 应用与设备信息
 */
object AndroidUtil {

    @JvmStatic
    fun getVersionName(context: Context?): String {
        if (context == null) return ""
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun getVersionCode(context: Context?): Long {
        if (context == null) return 0
        return context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    }

    /**
     * 手机厂商
     */
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    /**
     * 手机型号
     */
    @JvmStatic
    fun getSystemModel(): String = Build.MODEL
}
