package cn.brademex.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串工具类
 */
public class StringTools {

	/**
	 * 搜索关键字高亮颜色
	 */
	private static final int KEY_COLOR = Color.parseColor("#089BFF");

	/**
	 * 当前搜索关键字是否含汉字
	 */
	private static boolean keyHasHanzi = false;

	/**
	 * 是否为空
	 */
	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 取两个标记之间的字符串，标记为空串表示字符串的开头或结尾
	 */
	public static String getValue(String src, String startMarker, String endMarker) {
		if (src == null) {
			return "";
		}
		int start = 0;
		if (!isNull(startMarker)) {
			start = src.indexOf(startMarker);
			if (start < 0) {
				return "";
			}
			start += startMarker.length();
		}
		int end = src.length();
		if (!isNull(endMarker)) {
			end = src.indexOf(endMarker, start);
			if (end < 0) {
				return "";
			}
		}
		return src.substring(start, end);
	}

	/**
	 * 是否为中国大陆手机号
	 */
	public static boolean isChinaMobilePhoneNumber(String phone) {
		return phone != null && phone.matches("^1\\d{10}$");
	}

	/**
	 * 字节数组转十六进制字符串
	 */
	public static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(String.format("%02X", b & 0xff));
		}
		return sb.toString();
	}

	/**
	 * 把SIP地址或带分隔符的号码转换为可拨打的号码
	 */
	public static String convertToCallPhoneNumber(String number) {
		if (number == null) {
			return null;
		}
		String result = number.trim();
		if (result.toLowerCase().startsWith("sip:")) {
			result = result.substring(4);
		}
		int at = result.indexOf('@');
		if (at >= 0) {
			result = result.substring(0, at);
		}
		return result.replaceAll("[^0-9+]", "");
	}

	/**
	 * 清除搜索缓存
	 */
	public static void resetCache() {
		keyHasHanzi = false;
	}

	/**
	 * 记录搜索关键字是否含汉字
	 */
	public static void checkHanzi(String key) {
		keyHasHanzi = key != null && key.matches(".*[\\u4e00-\\u9fa5].*");
	}

	/**
	 * 号码中的关键字高亮
	 */
	public static SpannableStringBuilder getSpanNumberString(String numberStr, String keyNumber) {
		return highlight(numberStr, keyNumber);
	}

	/**
	 * 名字中的汉字关键字高亮
	 */
	public static SpannableStringBuilder getSpanNameString(String name, String keyNumber) {
		return keyHasHanzi ? highlight(name, keyNumber) : new SpannableStringBuilder(name == null ? "" : name);
	}

	private static SpannableStringBuilder highlight(String text, String key) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
		int start = (text == null || isNull(key)) ? -1 : text.indexOf(key);
		if (start >= 0) {
			builder.setSpan(new ForegroundColorSpan(KEY_COLOR), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return builder;
	}
}
