package com.zaldalor.mylibrary.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 当前日期时间（东八区）
 */
object DateTime {

    private val zone = TimeZone.getTimeZone("GMT+8")

    private fun now(): Calendar = Calendar.getInstance(zone)

    fun getYear(): Int = now().get(Calendar.YEAR)

    /**
     * 月份 1-12
     */
    fun getMonth(): Int = now().get(Calendar.MONTH) + 1

    fun getDay(): Int = now().get(Calendar.DAY_OF_MONTH)

    /**
     * 东八区当前时间 yyyy-MM-dd HH:mm:ss
     */
    fun getNowTime8(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        format.timeZone = zone
        return format.format(Date())
    }
}
