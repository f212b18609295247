package com.zaldalor.mylibrary.dialog

import android.content.Context
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.zaldalor.mylibrary.R

/**
 * 提示弹窗（布局 dialog_hint 由应用覆盖，按 id 取控件）
 */
class HintDialog(mContext: Context, val listener: HintListener) :
    BaseBindingDialog<ViewDataBinding>(mContext, R.layout.dialog_hint) {

    private val tvContent: TextView get() = binding.root.requireViewById<TextView>(R.id.tv_content)
    private val tvOk: TextView get() = binding.root.requireViewById<TextView>(R.id.tv_ok)
    private val tvCancel: TextView get() = binding.root.requireViewById<TextView>(R.id.tv_cancel)

    override fun initView() {
        tvOk.setOnClickListener {
            dismiss()
            listener.onOkClick()
        }
        tvCancel.setOnClickListener {
            dismiss()
            listener.onCancelClick()
        }
    }

    override fun initData() {

    }

    fun show(content: String) {
        tvContent.text = content
        show()
    }

    fun show(content: String, okText: String, cancelText: String) {
        tvOk.text = okText
        tvCancel.text = cancelText
        show(content)
    }

    interface HintListener {
        fun onOkClick()
        fun onCancelClick()
    }
}
