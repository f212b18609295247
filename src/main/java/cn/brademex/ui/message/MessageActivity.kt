/*
 * Message screen with two fragment pages in a ViewPager2 linked to a tab layout, which also reacts
 * to codes posted to ErrorLiveData by logging in again or opening the recharge screen.
 */
package cn.brademex.ui.message

import androidx.fragment.app.Fragment
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivityMessageBinding
import cn.brademex.ui.base.BaseActivity
import cn.brademex.ui.message.adapter.ViewPage2Adapter
import cn.brademex.ui.message.fragment.FragmentPassMessage
import cn.brademex.ui.message.fragment.FragmentSendMessage
import cn.brademex.ui.utils.PreferencesTools
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldalor.mylibrary.livedata.observeNoBack
import com.zaldalor.mylibrary.network.ErrorLiveData
import com.zaldalor.mylibrary.network.ToolNetWorkApi

/**
 * 消息界面
 */
class MessageActivity : BaseActivity<ActivityMessageBinding>(R.layout.activity_message) {

    /**
     * The order of the list sets the page order: the send fragment is page 0 and the pass fragment
     * is page 1, and both get this activity.
     */
    private val mPagerAdapter by lazy {
        ViewPage2Adapter(this, arrayListOf<Fragment>().apply {
            add(FragmentSendMessage(this@MessageActivity))
            add(FragmentPassMessage(this@MessageActivity))
        })
    }

    override fun initData() {
    }

    override fun initView() {
        ErrorLiveData.instance.observeNoBack(this) {
            // Each reaction runs 1000 ms after the code arrives, and codes other than the three
            // below are ignored.
            binding.root.postDelayed({
                when (it) {
                    8001 -> {
                        ToolNetWorkApi.login(
                            this@MessageActivity,
                            PreferencesTools.getInstance().username
                        )
                    }
                    // The two recharge codes differ only in the type passed: 822613 opens type 2
                    // and 822713 opens type 1.
                    822613 -> {
                        SendMessageRechargeActivity.start(binding.root.context, 2)
                    }
                    822713 -> {
                        SendMessageRechargeActivity.start(binding.root.context, 1)
                    }
                }
            }, 1000)
        }

        binding.apply {
            // Setting the limit to the page count, 2, keeps both fragments alive when the user
            // switches tabs; reading itemCount here also creates the lazy adapter.
            viewPager.offscreenPageLimit = mPagerAdapter.itemCount
            viewPager.adapter = mPagerAdapter
            // Links tab selection and page swipes in both directions.
            ViewPager2Delegate.install(viewPager, tabLayout, null)
        }
    }
}
