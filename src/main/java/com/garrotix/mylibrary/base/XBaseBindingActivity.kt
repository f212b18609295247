package com.garrotix.mylibrary.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * DataBinding Activity 基类：setContentView 后依次调用 initView()、initData()
 */
abstract class XBaseBindingActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XAppActivityManager.getInstance().addActivity(this)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
        initData()
    }

    override fun onDestroy() {
        onCloseActivity()
        XAppActivityManager.getInstance().removeActivity(this)
        super.onDestroy()
    }

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun onCloseActivity()
}
