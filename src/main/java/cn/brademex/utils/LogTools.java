package cn.brademex.utils;

/**
 * 日志工具类
 */
public class LogTools {

	/**
	 * 输出信息
	 * 
	 * @param cls
	 *            类
	 * @param msg
	 *            消息
	 */
	public static void debug(Class<?> cls, String msg) {
		long time = System.currentTimeMillis();
		System.out.println(String.format("%s 信息：%s。", TimeTools.getDateTimeString(time), msg));
	}

	/**
	 * 输出信息
	 * 
	 * @param cls
	 *            类
	 * @param msg
	 *            消息
	 */
	public static void info(Class<?> cls, String msg) {
		long time = System.currentTimeMillis();
		System.out.println(String.format("%s 信息：%s。", TimeTools.getDateTimeString(time), msg));
	}

	/**
	 * 输出信息
	 * 
	 * @param cls
	 *            类
	 * @param msg
	 *            消息
	 */
	public static void error(Class<?> cls, String msg) {
		long time = System.currentTimeMillis();
		System.out.println(String.format("%s 信息：%s。", TimeTools.getDateTimeString(time), msg));
	}
}
