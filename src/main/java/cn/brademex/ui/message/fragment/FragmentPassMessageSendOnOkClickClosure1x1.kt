package cn.brademex.ui.message.fragment

import com.luck.picture.lib.utils.ToastUtils
import com.zaldalor.mylibrary.network.BaseResDto

internal class FragmentPassMessageSendOnOkClickClosure1x1(private val message: FragmentPassMessage) : Function1<BaseResDto<Any>, Unit> {
    override fun invoke(data: BaseResDto<Any>) {
        ToastUtils.showToast(message.binding.root.context, "传话成功")
        message.clear()
    }
}
