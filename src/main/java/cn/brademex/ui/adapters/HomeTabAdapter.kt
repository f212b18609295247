/*
 * Renders a row of home tabs and tracks which one is selected. onBindViewHolder compares the row
 * position with selectTab to choose the icon and title colour. Index 7 and 8 use local drawables,
 * and any other index loads a server image: imgsrc2 when selected, imgsrc1 otherwise. A click
 * calls setSelect, which moves the selection, redraws the old and new rows and, unless told not
 * to, reports the new position to the TabSelectListener.
 */
package cn.brademex.ui.adapters

import android.graphics.Color
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterHomeTabBinding
import cn.brademex.models.MainInfo
import cn.brademex.services.ApiConfig
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.util.LoadImageUtil

class HomeTabAdapter(private val listener: TabSelectListener) :
    XRvBindingPureDataAdapter<MainInfo>(R.layout.adapter_home_tab) {
    /**
     * Position of the highlighted row, starting at the first row; change it through setSelect so
     * both affected rows get redrawn.
     */
    var selectTab = 0

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: MainInfo) {
        val binding = holder.binding as AdapterHomeTabBinding
        binding.tvTitle.setText(data.label)
        if (selectTab == position){
            when (data.index){
                7 -> binding.ivImage.setImageResource(R.drawable.icon_calculator_select)
                8 -> binding.ivImage.setImageResource(R.drawable.icon_message_select)
                else -> {
                    LoadImageUtil.loadImageUrl(binding.ivImage, "${ApiConfig.getServerUrl()}${data.imgsrc2}")
                }
            }
            binding.tvTitle.setTextColor(android.graphics.Color.parseColor("#41C566"))
        }else{
            when (data.index){
                7 -> binding.ivImage.setImageResource(R.drawable.icon_calculator)
                8 -> binding.ivImage.setImageResource(R.drawable.icon_message)
                else -> {
                    LoadImageUtil.loadImageUrl(binding.ivImage, "${ApiConfig.getServerUrl()}${data.imgsrc1}")
                }
            }
            binding.tvTitle.setTextColor(android.graphics.Color.parseColor("#333333"))
        }
        binding.root.setOnClickListener {
            setSelect(position)
        }
    }

    interface TabSelectListener {
        fun select(page: Int)
    }

    /**
     * Selecting the current tab again does nothing. Example: with selectTab 0, setSelect(2)
     * redraws rows 0 and 2 and calls select(2), while setSelect(2, false) skips that callback.
     */
    fun setSelect(position: Int, isBack: Boolean = true) {
        if (selectTab != position) {
            val old = selectTab
            selectTab = position
            notifyItemChanged(old)
            notifyItemChanged(selectTab)
            if (isBack) {
                listener.select(position)
            }
        }
    }
}
