package cn.brademex.ui.message.fragment

import com.luck.picture.lib.utils.ToastUtils

internal class FragmentPassMessageSendOnOkClickClosure1x2(private val message: FragmentPassMessage) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        ToastUtils.showToast(message.binding.root.context, e.message)
    }
}
