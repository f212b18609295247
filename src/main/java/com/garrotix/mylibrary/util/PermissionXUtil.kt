package com.garrotix.mylibrary.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * 权限申请（PermissionX）
 */
object PermissionXUtil {
    /** 记录申请过的权限，用于区分“未申请”和“永久拒绝” */
    const val SP_NAME = "x_permission_asked"

    @JvmStatic
    fun requestAnyPermission(activity: FragmentActivity, permissions: List<String>, listener: OnPermissionCallBackListener) {
        request(activity, PermissionX.init(activity).permissions(permissions), permissions, listener)
    }

    @JvmStatic
    fun requestAnyPermission(fragment: Fragment, permissions: List<String>, listener: OnPermissionCallBackListener) {
        request(fragment.requireContext(), PermissionX.init(fragment).permissions(permissions), permissions, listener)
    }

    private fun request(context: Context, builder: PermissionBuilder, permissions: List<String>, listener: OnPermissionCallBackListener) {
        builder.request { allGranted, _, _ ->
            val editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            permissions.forEach { editor.putBoolean(it, true) }
            editor.apply()
            if (allGranted) listener.onAgree() else listener.onDisAgree()
        }
    }
}
