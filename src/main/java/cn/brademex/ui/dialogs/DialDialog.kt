/*
 * Bottom dialog for entering a phone number. initView finds the number field inside the Dialer
 * view and hands it to the erase button and to the Dialer. It then wires both the call layout and
 * the call ImageTextView to click. click reads the field and shows a toast when it is empty;
 * otherwise it clears the field, passes the number to the listener and closes the dialog.
 */
package cn.brademex.ui.dialogs

import android.content.Context
import android.view.View
import android.widget.Toast
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.DialogDialBinding
import cn.brademex.ui.customers.AddressText
import cn.brademex.ui.customers.EraseButton
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.garrotix.mylibrary.view.ImageTextView

class DialDialog(private val mContext: Context,val listener: DialDialogListener): BaseBindingDialog<DialogDialBinding>(mContext,R.layout.dialog_dial) {
    /**
     * Stays null until initView looks up the field; click reads it through safe calls.
     */
    private  var mAddress: AddressText? = null
    init {
        initBottomDialog()
    }

    override fun initView() {
        mAddress = binding.Dialer.findViewById<View>(R.id.SipUri) as AddressText
        // 退号按钮
        val erase = binding.Dialer.findViewById<View>(R.id.Erase) as EraseButton
        erase.setAddressWidget(mAddress)
        binding.Dialer.setAddressWidget(mAddress)

        binding.Dialer.findViewById<View>(R.id.layout_wap_call).setOnClickListener { click() }

        binding.Dialer.findViewById<ImageTextView>(R.id.itv_wap_call).setOnSelectChangeListener(
            object : ImageTextView.OnSelectChangeListener{
                override fun onSelect(selected: Boolean): Boolean {
                    click()
                    return false
                }
            }
        )
    }

    fun click(){
        val s = mAddress?.text.toString()
        if (s.isEmpty()) {
            Toast.makeText(mContext, "请输入电话号码", Toast.LENGTH_LONG).show()
        } else {
            // The field is cleared before the listener runs, so the number is not left behind if
            // the dialog is shown again.
            mAddress?.setText("")
            listener.phone(s)
            dismiss()
        }
    }

    override fun initData() {
    }

    interface DialDialogListener{
        fun phone(phone: String)
    }
}
