package com.zaldalor.mylibrary.util.fuyou

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeTools {

    /**
     * 数字时间串 yyyyMMddHHmmss
     */
    fun getTimeNum(time: Long): String {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date(time))
    }
}
