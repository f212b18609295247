package cn.brademex.ui.message.fragment

import com.zaldalor.mylibrary.dialog.tool.TimeSelectDialog

class FragmentPassMessageMTimeSelectDialogClosure2x1 internal constructor(private val message: FragmentPassMessage) :
    TimeSelectDialog.TimeSelectListener {
    override fun sure(startTime: String) {
        message.mStartTime = startTime
        message.binding.tvTime.text = startTime
    }

}
