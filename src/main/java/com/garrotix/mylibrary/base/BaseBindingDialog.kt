package com.garrotix.mylibrary.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * DataBinding 弹窗基类：binding 在构造时创建，initView()/initData() 在第一次显示（onCreate）时调用
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(context: Context, @LayoutRes layoutId: Int) : Dialog(context) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
        initData()
    }

    /**
     * 底部弹窗，宽度铺满
     */
    fun initBottomDialog() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setCancelableDialog(cancelable: Boolean) {
        setCancelable(cancelable)
    }

    fun setCanceledOnTouchOutsideDialog(cancel: Boolean) {
        setCanceledOnTouchOutside(cancel)
    }

    protected abstract fun initView()

    protected abstract fun initData()
}
