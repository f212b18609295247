package cn.brademex.ui.message.fragment

import com.zaldalor.mylibrary.util.PermissionDetectionUtil

class FragmentPassMessageOnInitViewGetPermissionClosure1x1 internal constructor() :
    PermissionDetectionUtil.DetectionListener {

    override fun ok() {
    }

}
