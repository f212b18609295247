/*
 * Base for data-binding fragments: it passes the layout id up to XBaseBindingFragment, adds
 * mContext taken lazily from the binding's root view, and leaves onCloseFragment empty.
 */
package cn.brademex.ui.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.garrotix.mylibrary.base.XBaseBindingFragment

abstract class BaseFragment<B : ViewDataBinding> @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) :
    XBaseBindingFragment<B>(contentLayoutId) {

    val mContext by lazy { binding.root.context }
    override fun onCloseFragment() {
    }
}
