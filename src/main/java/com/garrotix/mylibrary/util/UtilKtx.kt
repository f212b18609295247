package com.garrotix.mylibrary.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 为空时返回默认值
 */
fun <T> T?.toDefault(o: T): T {
    return this ?: o
}

@JvmName("toDefaultValue")
fun <T> toDefault(v: T?, o: T): T {
    return v ?: o
}

/**
 * 防止重复点击（500 毫秒内只响应一次）
 */
fun View.setOnClickNoDouble(action: (view: View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = -1L
        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastTime < 0 || now - lastTime >= 500) {
                lastTime = now
                action(v)
            }
        }
    })
}

/**
 * 通过颜色资源设置文字颜色
 */
fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * 检查权限状态
 * @return -1：未授权，可以申请；0：已授权；1：已被永久拒绝（需前往设置）
 */
fun checkPhonePermissionType(permissions: List<String>, activity: Activity): Int {
    val denied = permissions.filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }
    if (denied.isEmpty()) return 0
    val asked = activity.getSharedPreferences(PermissionXUtil.SP_NAME, Context.MODE_PRIVATE)
    return if (denied.any {
            !asked.getBoolean(it, false) || ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }) -1 else 1
}
