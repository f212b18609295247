/*
 * Shows a confirmation dialog whose text is styled by setSpanVipVerify; cancelling only closes it,
 * while confirming calls the caller's listener and then closes it.
 */
package cn.brademex.ui.utils.verify

import android.content.Context
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.DialogVerifyAgreementBinding
import cn.brademex.ui.utils.setSpanVipVerify
import com.garrotix.mylibrary.base.BaseBindingDialog

class VerifyAgreementDialog(mContext: Context, private val mListener: VerifyListener) : BaseBindingDialog<DialogVerifyAgreementBinding>(mContext, R.layout.dialog_verify_agreement) {

    override fun initData() {

    }

    override fun initView() {
        binding.tvContent.setSpanVipVerify()

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            // The listener runs before dismiss, so the callback fires while the dialog is still
            // showing.
            mListener.verify()
            dismiss()
        }
    }

    /**
     * Caller-supplied callback; verify is invoked only by the OK button.
     */
    interface VerifyListener {
        fun verify()
    }

}
