/*
 * Gates features behind Android runtime permissions, calling a DetectionListener only once the
 * needed permissions are confirmed. Each gate builds a permission list, asks
 * checkPhonePermissionType for a status code and branches on it. A code of 0 calls the listener at
 * once. A code of -1 shows a HintDialog whose confirm button starts a request through
 * PermissionXUtil. Any other code sends the user to the app's system settings page instead.
 */
package com.zaldalor.mylibrary.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.garrotix.mylibrary.base.XAppActivityManager
import com.garrotix.mylibrary.util.OnPermissionCallBackListener
import com.garrotix.mylibrary.util.PermissionXUtil
import com.garrotix.mylibrary.util.checkPhonePermissionType
import com.zaldalor.mylibrary.dialog.HintDialog
import com.zaldalor.mylibrary.permission.PermissionActivity

object PermissionDetectionUtil {

    /**
     * Checks the list from getPhotoPermissions; listener.ok() runs immediately when already
     * granted, or later only from the request's onAgree.
     */
    fun detection(activity: AppCompatActivity, listener: DetectionListener) {
        val checkType = checkPhonePermissionType(getPhotoPermissions(), activity)
        when (checkType) {
            -1 -> {
                // On -1, an explanation dialog comes first; refusing the request or cancelling the
                // dialog ends silently, so the caller gets no callback.
                HintDialog(activity, object : HintDialog.HintListener {
                    override fun onOkClick() {
                        PermissionXUtil.requestAnyPermission(
                            activity,
                            getPhotoPermissions(),
                            object : OnPermissionCallBackListener {
                                override fun onAgree() {
                                    listener.ok()
                                }

                                override fun onDisAgree() {

                                }
                            })
                    }

                    override fun onCancelClick() {

                    }

                }).show("该功能需要获取手机存储读取权限以用于选择图片视频，是否继续?", "获取", "取消")
            }
            0 -> {
                listener.ok()
            }
            else -> {
                // Every code other than -1 and 0 lands here, and this path never calls the
                // listener; the caller must trigger detection again after the user returns from
                // settings.
                HintDialog(activity, object : HintDialog.HintListener {
                    override fun onOkClick() {
                        openSetting(activity)
                    }

                    override fun onCancelClick() {

                    }

                }).show("该功能需要相册权限,否则无法正常使用,请前往应用设置进行授权。", "去授权", "拒绝")
            }
        }
    }

    /**
     * 获取通讯录权限
     */
    fun getContactPermission(activity: AppCompatActivity, listener: DetectionListener) {
        // Read and write contacts are checked and requested together as one group, so a single
        // status code covers both.
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.WRITE_CONTACTS)
        permissions.add(Manifest.permission.READ_CONTACTS)
        val checkType = checkPhonePermissionType(permissions, activity)
        // Uses the same -1 / 0 / other branching as detection, with contact-specific dialog text.
        when (checkType) {
            -1 -> {
                HintDialog(activity, object : HintDialog.HintListener {
                    override fun onOkClick() {
                        PermissionXUtil.requestAnyPermission(
                            activity,
                            permissions,
                            object : OnPermissionCallBackListener {
                                override fun onAgree() {
                                    listener.ok()
                                }

                                override fun onDisAgree() {

                                }
                            })
                    }

                    override fun onCancelClick() {

                    }

                }).show("将获取您的手机通讯录，通过手机通讯录便于快速的发送信息，需要您授予通讯录的权限", "获取", "取消")
            }
            0 -> {
                listener.ok()
            }
            else -> {
                HintDialog(activity, object : HintDialog.HintListener {
                    override fun onOkClick() {
                        openSetting(activity)
                    }

                    override fun onCancelClick() {

                    }

                }).show("该功能需要手机通讯录权限,否则无法正常使用,请前往应用设置进行授权。", "去授权", "拒绝")
            }
        }
    }


    /**
     * 获取读取相册权限
     */
    fun getPhotoPermissions(): List<String> {
        // From API 33 (TIRAMISU) the per-media image and video read permissions are used; on older
        // versions the external storage read and write pair is used. A new list is built on every
        // call.
        val permissions: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissions

    }

    /**
     * 检查权限
     * @param list  传入要检查的权限组
     *
     * -1：未授权
     * 0 ： 已授权
     */
    fun checkAnyPermission(activity: Activity, list: List<String>): Int {
        // Returns the status code unchanged, so callers can apply the same 0 / -1 / other
        // branching used above.
        return checkPhonePermissionType(list, activity)
    }

    /**
     * 打开应用设置
     */
    fun openSetting(context: Context) {
        // Targets this app's own details page through a URI such as package:com.example.app, built
        // from context.packageName.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.parse("package:${context.packageName}")
        intent.setData(uri)
        context.startActivity(intent)
    }

    /**
     * 声网权限
     */
    fun getAgoraPermission(listener: DetectionListener) {
        // The activity comes from XAppActivityManager rather than a parameter, so some activity
        // must be current when this is called.
        val activity = XAppActivityManager.getInstance().currentActivity() as Activity
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.RECORD_AUDIO)
        val checkType = checkPhonePermissionType(permissions, activity)
        // Only 0 is treated as granted; every other code, -1 included, goes to the same dialog.
        if (checkType == 0) {
            listener.ok()
        } else {
            HintDialog(activity, object : HintDialog.HintListener {
                override fun onOkClick() {
                    // The listener is handed to PermissionActivity, so on this path whether ok()
                    // runs is decided there, not here.
                    PermissionActivity.start(activity, permissions, listener)

                }

                override fun onCancelClick() {

                }
            }).show("即将申请录音权限用于网络通话功能，是否确定申请?", "获取", "取消")
        }
    }

    /**
     * The only callback is for success; there is none for refusal or cancellation.
     */
    interface DetectionListener {
        fun ok()
    }

}
