package cn.brademex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeTools {

	/**
	 * 日期时间字符串 yyyy-MM-dd HH:mm:ss
	 */
	public static String getDateTimeString(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
	}

	/**
	 * 数字时间串 yyyyMMddHHmmss
	 */
	public static String getTimeNum(long time) {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(time));
	}
}
