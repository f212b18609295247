/*
 * Shows a two-page message screen whose tabs are tied to a pager. It opens a banner dialog when
 * the ads request returns entries, and reacts to global error codes by opening a recharge page or
 * logging in again. The pager adapter and dialog are built lazily from the attached activity and
 * the view binding, so they can only be read after the fragment is attached and its view exists.
 */
package cn.brademex.ui.message

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivityMessageBinding
import cn.brademex.ui.message.adapter.ViewPage2Adapter
import cn.brademex.ui.message.fragment.FragmentPassMessage
import cn.brademex.ui.message.fragment.FragmentSendMessage
import cn.brademex.ui.utils.PreferencesTools
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.mylibrary.livedata.observeNoBack
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.dialog.BannerDialog
import com.zaldalor.mylibrary.dto.BannerDto
import com.zaldalor.mylibrary.network.ErrorLiveData
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.tool.WebLibActivity

class MessageFragment() :
    XBaseBindingFragment<ActivityMessageBinding>(R.layout.activity_message) {

    // 宿主即传入的页面；无参构造供系统重建页面时使用
    constructor(hostActivity: AppCompatActivity) : this()

    /**
     * requireActivity throws when the fragment is not attached, so every lazy member built from
     * this getter must first be read after attachment.
     */
    val hostActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    private val mPagerAdapter by lazy {
        ViewPage2Adapter(
            hostActivity,
            mutableListOf<Fragment>().apply {
                add(FragmentSendMessage(hostActivity))
                add(FragmentPassMessage(hostActivity))
            })
    }
    private val mDialog by lazy {
        BannerDialog(binding.root.context, this@MessageFragment, object : BannerDialog.BannerListener {
            override fun click(dto: BannerDto) {
                WebLibActivity.start(binding.root.context, dto.ad_url.toDefault(""))
            }
        })
    }

    fun getData() {
        // The list always goes to the dialog, but the dialog opens only when the list has at least
        // one entry. Request errors are dropped by the empty handler.
        ToolNetWorkApi.ads(this, 3).subscribe({
            mDialog.setData(it.dataDto.listDto)
            if (it.dataDto.listDto.size > 0) mDialog.show()
        }, {})
    }

    override fun onCloseFragment() {

    }

    override fun onLoadData() {
        getData()
    }

    override fun onInitView() {
        // Each code is handled one second later through the root view's queue, and codes other
        // than the three below are ignored.
        ErrorLiveData.instance.observeNoBack(this) {
            binding.root.postDelayed({
                when (it) {
                    822613 -> {
                        SendMessageRechargeActivity.start(binding.root.context, 2)
                    }

                    822713 -> {
                        SendMessageRechargeActivity.start(binding.root.context, 1)
                    }

                    8001 -> {
                        ToolNetWorkApi.login(this, PreferencesTools.getInstance().username)
                    }
                }
            }, 1000)
        }
        // Reading itemCount here creates the lazy adapter. A limit equal to the page count (two)
        // keeps both pages alive instead of rebuilding them on swipe.
        binding.viewPager.offscreenPageLimit = mPagerAdapter.itemCount
        binding.viewPager.adapter = mPagerAdapter
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, null)
    }
}
