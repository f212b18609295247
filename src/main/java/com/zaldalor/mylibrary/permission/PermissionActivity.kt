/*
 * Runs a permission request for a caller with no screen of its own. start stores the permission
 * list and listener in companion fields and then launches this activity. initView reads those
 * fields back, requests the permissions, reports only a grant through ok(), and then closes.
 */
package com.zaldalor.mylibrary.permission

import android.content.Context
import android.content.Intent

import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.util.OnPermissionCallBackListener
import com.garrotix.mylibrary.util.PermissionXUtil
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.databinding.ActivityPermissionBinding
import com.zaldalor.mylibrary.util.PermissionDetectionUtil

class PermissionActivity : XBaseBindingActivity<ActivityPermissionBinding>(R.layout.activity_permission) {

    companion object {
        /**
         * This is static state written by start and read in initView, so start must run before
         * this activity is created.
         */
        var mList: List<String>? = null
        var mListener: PermissionDetectionUtil.DetectionListener? = null
        fun start(context: Context, list: List<String>, listener: PermissionDetectionUtil.DetectionListener) {
            mListener = listener
            mList = list
            val intent = Intent(context, PermissionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.root.postDelayed({
            PermissionXUtil.requestAnyPermission(this, mList.toDefault(ArrayList()), object : OnPermissionCallBackListener {
                override fun onAgree() {
                    // The listener is copied to a local first so that ok() still reaches the
                    // caller after the field is cleared.
                    val listener = mListener
                    mListener = null // 用后即放，不让静态字段留住调用方
                    listener?.ok()
                    finish()
                }

                // A refusal clears the listener without calling it, so the caller is never told
                // about a denial.
                override fun onDisAgree() {
                    mListener = null
                    finish()
                }

            })
        }, 500)
    }

    override fun initData() {

    }

    override fun onCloseActivity() {

    }
}
