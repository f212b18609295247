package cn.brademex.ui.message.fragment

import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.garrotix.mylibrary.util.LoadImageUtil
import com.garrotix.mylibrary.util.toDefault

class FragmentPassMessageSelectVideoOkClosure1x1 internal constructor(private val message: FragmentPassMessage) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if ((result?.size).toDefault(0) > 0) {
            message.mVideo = result
            LoadImageUtil.loadImageUrl(message.binding.ivVideo, result?.get(0)?.realPath)
            message.binding.rlDel.visibility = View.VISIBLE
        }
    }

    override fun onCancel() {
    }

}
