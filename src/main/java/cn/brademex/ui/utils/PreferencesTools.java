/*
 * Stores and reads app settings in the default SharedPreferences of the application context,
 * through one shared instance that is created on first use. Typed getters look names up in two
 * static default tables, STRING_PREFS and BOOLEAN_PREFS, and return those defaults when nothing is
 * stored. Integer settings are kept as strings and parsed when read. Each setter commits right
 * away on its own editor. The dial tone and vibrate checks combine a stored three-way mode with
 * system settings read through the content resolver.
 */
package cn.brademex.ui.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import cn.brademex.ui.base.MyApplication;

import java.util.HashMap;

public class PreferencesTools {

	/**
	 * Three-way mode stored as its decimal string: AUTO follows the system setting, FORCE means on
	 * and PREVENT means off, as decided in dialPressTone and dialPressVibrate.
	 */
	public static final int GENERIC_TYPE_AUTO = 0;
	public static final int GENERIC_TYPE_FORCE = 1;
	public static final int GENERIC_TYPE_PREVENT = 2;

	public static final String TC_HIDE = "1";
	public static final String TC_SHOW = "0";

	public static final String IS_FRIST_RUN = "pre_is_frist_run";
	public static final String IS_ENABLE = "pre_is_enable";

	public final static String PREF_AID_KEY = "PREF_AID_KEY";
	public final static String PREF_WX_APP_ID = "PREF_WX_APP_ID";

	protected static PreferencesTools instance;
	/**
	 * Field initializers run in source order, so context is set before resolver and prefs use it;
	 * MyApplication.getContext() must already return a usable context when getInstance first runs.
	 */
	private Context context = MyApplication.getContext();
	private ContentResolver resolver = context.getContentResolver();
	public static final String PREF_INTERCEPT_SET_KEY = "intercept_set_key";
	public static final String DIAL_PRESS_TONE_MODE = "dial_press_tone_mode";
	public static final String DIAL_PRESS_VIBRATE_MODE = "dial_press_vibrate_mode";
	public static final String PREF_PHONE_NUMBER_KEY = "pref_phone_number_key";
	public static final String PREF_USERNAME_KEY = "pref_username_key";
	public static final String PREF_PASSWD_KEY = "pref_passwd_key";
	public static final String PREF_INCOMING_NUMBER = "pref_incoming_key";
	public static final String PREF_FIRST_INTERCEPT_KEY = "first_intercept_key";
	public static final String INTEGRATE_WITH_CALLLOGS = "integrate_with_native_calllogs";
	public static final String PREF_CALL_KEY = "pref_call_key";
	public static final String PREF_CHOOSE_TC_KEY = "pref_choose_tc_key";
	public static final String PREF_PLAY_TIPS_KEY = "pref_play_tips_key";//通话后语音提示开关(java端)
	public static final String PREF_LOGIN_SUCCESS_KEY = "first_launch_suceeded_once_key";

	public static final String PREF_INIT_DATA_KEY = "PREF_INIT_DATA_KEY";// 是否初始化
	public static final String PREF_SHOW_LOG_KEY = "PREF_SHOW_LOG_KEY";// 是否app日志
	public static final String PREF_IS_NEW = "PREF_IS_NEW";

	public static final String PREF_AD_TYPE = "PREF_AD_TYPE";

	public static final String PREF_USER_AD_TYPE = "PREF_USER_AD_TYPE";// USER设置

	public static final String PREF_NEW_CALLED_COUNT = "PREF_NEW_CALLED_COUNT";//未接来电数量
	public static final String PREF_IS_NEW_CALLED = "PREF_IS_NEW_CALLED";// 是否是未接来电 true 是 false 不是

	public static final String PREF_REQUEST_PERMIDDION_DIAL = "PREF_REQUEST_PERMIDDION_DIAL";// 要拨打电话权限的请求
	public static final String PREF_REQUEST_PERMIDDION_PHONE_STATE = "PREF_REQUEST_PERMIDDION_PHONE_STATE";// 读取手机状态权限的请求
	public static final String PREF_REQUEST_PERMIDDION_WRITE_EXTERNAL_STORAGE = "PREF_REQUEST_PERMIDDION_WRITE_EXTERNAL_STORAGE";// 写入存储权限的请求

	protected PreferencesTools() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static PreferencesTools getInstance() {
		if (instance == null) {
			instance = new PreferencesTools();
		}
		return instance;
	}

	public String getPhoneNumber() {
		return getPreferenceStringValue(PREF_PHONE_NUMBER_KEY);
	}

	public void setPhoneNumber(String mPhoneNumber) {
		setPreferenceStringValue(PREF_PHONE_NUMBER_KEY, mPhoneNumber);
	}

	public String getPassword() {
		return getPreferenceStringValue(PREF_PASSWD_KEY);
	}

	public void setPassword(String mPassword) {
		setPreferenceStringValue(PREF_PASSWD_KEY, mPassword);
	}

	public String getUsername() {
		return getPreferenceStringValue(PREF_USERNAME_KEY);
	}

	public void setUsername(String mUsername) {
		setPreferenceStringValue(PREF_USERNAME_KEY, mUsername);
	}

	/**
	 * Although declared here, this still sees a set context, because context is declared and
	 * initialized earlier in the class.
	 */
	private SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	private SharedPreferences.Editor sharedEditor;

	/**
	 * Opens an editor that is held in sharedEditor until endEditing; the typed setters below open
	 * and commit their own editors instead.
	 */
	public void startEditing() {
		sharedEditor = prefs.edit();
	}

	/**
	 * Commits and clears the pending editor, and does nothing when startEditing was not called
	 * first.
	 */
	public void endEditing() {
		if (sharedEditor != null) {
			sharedEditor.commit();
			sharedEditor = null;
		}
	}

	/**
	 * Default values for string settings; it is also the list of readable string keys, since
	 * gPrefStringValue returns "" for any name missing here even when a value was stored under it.
	 */
	private static final HashMap<String, String> STRING_PREFS = new HashMap<String, String>() {
		private static final long serialVersionUID = 1L;

		{

			put(PREF_USERNAME_KEY, "");
			put(PREF_PASSWD_KEY, "");
			// Stored as "2" (PREVENT), so both dial feedback checks are off by default.
			put(DIAL_PRESS_TONE_MODE, String.valueOf(GENERIC_TYPE_PREVENT));
			put(DIAL_PRESS_VIBRATE_MODE, String.valueOf(GENERIC_TYPE_PREVENT));
			put(PREF_PHONE_NUMBER_KEY, "");
			put(PREF_INCOMING_NUMBER, "");
			put(PREF_CHOOSE_TC_KEY, TC_SHOW);

			put(PREF_AID_KEY, "");
			put(PREF_WX_APP_ID, "YOUR_WX_APP_ID");

			put(PREF_CALL_KEY, "");
			put(PREF_AD_TYPE, "");
			put(PREF_USER_AD_TYPE, "");
			put(PREF_NEW_CALLED_COUNT, "");
		}
	};

	/**
	 * Default values for boolean settings and the set of readable boolean keys; any other name
	 * reads as false.
	 */
	private static final HashMap<String, Boolean> BOOLEAN_PREFS = new HashMap<String, Boolean>() {
		private static final long serialVersionUID = 1L;

		{
			put(IS_ENABLE, false);
			put(IS_FRIST_RUN, true);
			put(INTEGRATE_WITH_CALLLOGS, false);
			put(PREF_PLAY_TIPS_KEY, false);
			put(PREF_LOGIN_SUCCESS_KEY, false);
			put(PREF_FIRST_INTERCEPT_KEY, true);
			put(PREF_INTERCEPT_SET_KEY, false);

			put(PREF_INIT_DATA_KEY, false);
			put(PREF_SHOW_LOG_KEY, false);
			put(PREF_IS_NEW, false);

			put(PREF_IS_NEW_CALLED, false);

			put(PREF_REQUEST_PERMIDDION_DIAL, true);
			put(PREF_REQUEST_PERMIDDION_PHONE_STATE, true);

			put(PREF_REQUEST_PERMIDDION_WRITE_EXTERNAL_STORAGE, true);

		}
	};

	/**
	 * Returns the stored string, or the table default when nothing is stored; for example, with
	 * nothing stored, DIAL_PRESS_TONE_MODE gives "2".
	 */
	private static String gPrefStringValue(SharedPreferences prefs, String name) {
		if (STRING_PREFS.containsKey(name)) {
			return prefs.getString(name, STRING_PREFS.get(name));
		}

		return "";
	}

	/**
	 * Writes through a fresh editor and commits synchronously, so the value is saved when this
	 * returns; the name is not checked against STRING_PREFS.
	 */
	public void setPreferenceStringValue(String name, String value) {
		SharedPreferences.Editor ed;

		ed = prefs.edit();
		ed.putString(name, value);
		ed.commit();
	}

	public String getPreferenceStringValue(String name) {
		return gPrefStringValue(prefs, name);
	}

	private static Boolean gPrefBooleanValue(SharedPreferences prefs,
											 String name) {
		if (BOOLEAN_PREFS.containsKey(name)) {
			return prefs.getBoolean(name, BOOLEAN_PREFS.get(name));
		}

		return false;
	}

	public void setPreferenceBooleanValue(String name, Boolean value) {
		SharedPreferences.Editor ed;

		ed = prefs.edit();
		ed.putBoolean(name, value);

		ed.commit();
	}

	public Boolean getPreferenceBooleanValue(String name) {
		return gPrefBooleanValue(prefs, name);
	}

	/**
	 * Parses the stored string and, if it is not a number, parses the table default instead; for
	 * example, a stored "x" for DIAL_PRESS_VIBRATE_MODE gives 2.
	 */
	public int getPreferenceIntegerValue(String pref) {
		try {
			return Integer.parseInt(getPreferenceStringValue(pref));
		} catch (NumberFormatException ex) {
			// Since all our settings are based on strings
			// (even the ListPreferences), then preference
			// values might be null or corrupted.
			// Reading from our internal defaults is better in this case.
			return Integer.parseInt(STRING_PREFS.get(pref));
		}
	}

	/**
	 * Rewrites every key of both tables with its default, with one commit per key.
	 */
	public void resetAllDefaultValues() {
		for (String key : STRING_PREFS.keySet()) {
			setPreferenceStringValue(key, STRING_PREFS.get(key));
		}

		for (String key : BOOLEAN_PREFS.keySet()) {
			setPreferenceBooleanValue(key, BOOLEAN_PREFS.get(key));
		}
	}

	/**
	 * Example: a stored "0" uses the system DTMF setting, which counts as on when unset; "1"
	 * returns true; "2" or any other number returns false.
	 */
	public boolean dialPressTone() {
		final int genericType = getPreferenceIntegerValue(DIAL_PRESS_TONE_MODE);
		if (genericType == GENERIC_TYPE_AUTO) {
			return Settings.System.getInt(resolver,
					Settings.System.DTMF_TONE_WHEN_DIALING, 1) == 1;
		}

		return genericType == GENERIC_TYPE_FORCE;
	}

	/**
	 * Same decision as dialPressTone, except that AUTO reads the system haptic feedback setting.
	 */
	public boolean dialPressVibrate() {
		final int genericType = getPreferenceIntegerValue(DIAL_PRESS_VIBRATE_MODE);
		if (genericType == GENERIC_TYPE_AUTO) {
			return Settings.System.getInt(resolver,
					Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) == 1;
		}

		return genericType == GENERIC_TYPE_FORCE;
	}

}
