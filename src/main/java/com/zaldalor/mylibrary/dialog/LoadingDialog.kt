/*
 * Loading dialog built from the dialog_loading layout; initView makes it non-cancelable and not
 * cancelled by outside touches through the base dialog's setters.
 */
package com.zaldalor.mylibrary.dialog

import android.content.Context
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.databinding.DialogLoadingBinding

class LoadingDialog(val mContext: Context) : BaseBindingDialog<DialogLoadingBinding>(
    mContext,
    R.layout.dialog_loading
) {

    override fun initView() {
        setCancelableDialog(false)
        setCanceledOnTouchOutsideDialog(false)
    }

    override fun show() {
        super.show()
    }

    fun setText(content: String) {

    }

    override fun initData() {

    }

}
