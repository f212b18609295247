/*
 * Shows a paged list of consignee entries fetched with getSmsList. Tapping an unlocked entry posts
 * its mobile number as a single contact to UserListLiveData and closes the screen, while a locked
 * entry sends an unlock request. Refresh and load-more both go through getData, which reads the
 * page index from the refresh layout and updates its page count from the result size. A successful
 * unlock calls onRefresh on the layout, which reloads the list.
 */
package cn.brademex.ui.message

import android.content.Context
import android.content.Intent
import android.view.View
import cn.brademex.breathe.R
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.utils.ToastUtils
import com.zaldalor.mylibrary.base.initAdapter
import com.zaldalor.mylibrary.base.linear
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.base.verDivider
import com.zaldalor.mylibrary.dto.ConsigneeDto
import com.zaldalor.mylibrary.dto.ContactDto
import com.zaldalor.mylibrary.network.ToolNetWorkApi
import com.zaldalor.mylibrary.util.UserListLiveData
import com.zaldalor.mylibrary.util.ad.AdConfigUtil
import cn.brademex.breathe.databinding.ActivityConsigneeListBinding
import cn.brademex.ui.base.BaseActivity

class ConsigneeListActivity : BaseActivity<ActivityConsigneeListBinding>(R.layout.activity_consignee_list) {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context, ConsigneeListActivity::class.java
                )
            )
        }
    }

    private val mAdapter by lazy {
        ConsigneeListAdapter(object : ConsigneeListAdapter.ConsigneeListener {
            override fun consignee(data: ConsigneeDto) {
                // Any is_unlock value other than 1, such as 0, counts as locked and takes the
                // unlock path instead of returning a number.
                if (data.is_unlock != 1) {
                    loadVideo()
                } else {
                    // The contact has an empty name and carries only the mobile number, so
                    // observers of UserListLiveData get just that number.
                    UserListLiveData.instance.postValue(
                        arrayListOf(
                            ContactDto("", data.mobile)
                        )
                    )
                    finish()
                }
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        binding.setActivity(this)
        binding.recycleView.apply {
            this.linear().initAdapter(mAdapter).verDivider(1f, R.color.color_10000)
        }

        // One listener serves both pull-to-refresh and load-more, and getData tells them apart
        // through isRefresh.
        binding.smartLayout.setOnRefreshLoadMoreListener {
            getData()
        }


        getData()

        // When the ad config's is_show_ad is not 1, the unlock request runs once as soon as the
        // screen opens.
        if (AdConfigUtil.getConfigDto().is_show_ad != 1) {
            loadVideo()
        }
    }


    private fun getData() {
        ToolNetWorkApi.getSmsList(
            this,
            binding.smartLayout.pageIndex
        ).subscribe({
            if (binding.smartLayout.pageCount == 0) {
                binding.smartLayout.pageCount = 1
            }
            // A page of 20 or more items moves pageCount up by one, so 1 becomes 2, while a
            // shorter page leaves it unchanged.
            binding.smartLayout.pageCount = if ((it.getDataDto().list.toDefault(ArrayList())
                    .size) >= 20
            ) binding.smartLayout.pageCount + 1 else binding.smartLayout.pageCount

            if (binding.smartLayout.isRefresh) {
                val list = it.getDataDto().list.toDefault(ArrayList())

                mAdapter.setDatas(list)
                // The empty-state view is only toggled on refresh, so appending pages never
                // changes it.
                if (list.size > 0) {
                    binding.layoutNoData.visibility = View.GONE
                } else {
                    binding.layoutNoData.visibility = View.VISIBLE
                }

            } else {
                mAdapter.addDatas(it.getDataDto().list.toDefault(ArrayList()))
            }

            binding.smartLayout.loadSuccess(mAdapter)
        }, {
            // Both finish calls run because the failed request may have been either a refresh or a
            // load-more.
            binding.smartLayout.finishRefresh(false)
            binding.smartLayout.finishLoadMore(false)
            ToastUtils.showToast(this, "加载失败：" + it.message)
        })
    }

    fun loadVideo() {
         unlock()
    }


    fun unlock() {
        ToolNetWorkApi.adUserToSmsInboxVip(
            this
        ).subscribe({
            binding.smartLayout.onRefresh()
        }, {
            ToastUtils.showToast(this, "解锁失败：" + it.message)
        }
        )
    }
}
