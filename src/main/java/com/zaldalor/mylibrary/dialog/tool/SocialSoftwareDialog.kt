/*
 * Shows a bottom dialog with a non-cyclic wheel of strings, and when the confirm button is tapped
 * it reports the centered entry to the listener and closes. setListData fills both mList and the
 * wheel adapter from the same list, so wheel positions match mList indexes.
 */
package com.zaldalor.mylibrary.dialog.tool

import android.content.Context
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.databinding.DialogSocialSoftwareBinding

class SocialSoftwareDialog(
    val mContext: Context,
    val listener: SocialSoftwareListener
) :
    BaseBindingDialog<DialogSocialSoftwareBinding>(
        mContext,
        R.layout.dialog_social_software
    ) {

    init {
        initBottomDialog()
    }

    var mList = mutableListOf<String>()

    override fun initView() {
        binding.wheelView.setDividerColor(ContextCompat.getColor(context, R.color.transparent))
        binding.wheelView.setCyclic(false)
        binding.wheelView.setTextSize(24f)
        binding.wheelView.setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_86909C))
        binding.wheelView.currentItem = 0
        // 确定
        binding.tvSure.setOnClickListener {
            // The wheel index reads from mList, which keeps the adapter's order. For example, with
            // list ["A","B"] and the wheel at 1, "B" is sent. If setListData was never called,
            // mList is empty and this lookup throws.
            listener.sure(mList[binding.wheelView.currentItem])
            dismiss()
        }
    }

    fun setListData(list: MutableList<String>) {
        // Clearing first means repeated calls replace the previous entries instead of appending to
        // them.
        mList.clear()
        mList.addAll(list)
        binding.wheelView.adapter = ArrayWheelAdapter(list)
    }


    override fun initData() {

    }


    interface SocialSoftwareListener {
        fun sure(text: String)
    }

}
