/*
 * Bottom dialog for picking one date between today and the same day next year. The calendar
 * listener keeps mTime as the picked date, or empty after an out-of-range tap; confirm passes a
 * non-empty mTime to TimeSelectListener.sure and dismisses, otherwise shows a toast.
 */
package com.zaldalor.mylibrary.dialog.tool

import android.content.Context
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.luck.picture.lib.utils.ToastUtils
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.garrotix.mylibrary.util.setOnClickNoDouble
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.databinding.DialogTimeSelectBinding
import com.zaldalor.mylibrary.util.DateTime
import com.zaldalor.mylibrary.util.LogUtils

/**
 *   日期选择弹窗
 */
class TimeSelectDialog(
    val mContext: Context,
    val mListener: TimeSelectListener
) : BaseBindingDialog<DialogTimeSelectBinding>(
    mContext,
    R.layout.dialog_time_select
) {

    init {
        initBottomDialog()
    }

    /**
     * Empty means no valid date is chosen; the confirm button checks this.
     */
    var mTime: String = ""

    override fun initView() {
        // 确定
        binding.tvPlay.setOnClickNoDouble {
            if (mTime.isEmpty()) {
                ToastUtils.showToast(mContext, "请选择时间")
                return@setOnClickNoDouble
            }
            mListener.sure(mTime)
            dismiss()
        }
        binding.tvCancel.setOnClickNoDouble {
            // 关闭弹窗
            dismiss()
        }
        // Both ends use the current month and day, exactly one year apart.
        binding.calendarView.setRange(
            DateTime.getYear(),
            DateTime.getMonth(),
            DateTime.getDay(),
            DateTime.getYear() + 1,
            DateTime.getMonth(),
            DateTime.getDay(),
        )


        // Posted so the scroll runs after the current UI pass rather than during setup.
        binding.calendarView.post {
            binding.calendarView.scrollToCurrent()
        }
        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
                mTime = ""
                LogUtils.e("=========", mTime)
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // No zero padding: year 2024, month 3, day 5 gives "2024-3-5".
                mTime = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
                LogUtils.e("=========", mTime)
            }

        })
    }

    override fun initData() {

    }


    interface TimeSelectListener {
        fun sure(startTime: String)
    }


}
