package cn.brademex.ui.message.fragment

import com.zaldalor.mylibrary.dialog.tool.SocialSoftwareDialog

class FragmentPassMessageMDialogClosure2x1 internal constructor(private val message: FragmentPassMessage) :
    SocialSoftwareDialog.SocialSoftwareListener {

    override fun sure(text: String) {
        message.binding.tvSocialSoftware.text = text
    }

}
