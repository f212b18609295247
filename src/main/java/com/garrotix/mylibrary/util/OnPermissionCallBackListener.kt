package com.garrotix.mylibrary.util

/**
 * 权限申请结果
 */
interface OnPermissionCallBackListener {
    fun onAgree()
    fun onDisAgree()
}
