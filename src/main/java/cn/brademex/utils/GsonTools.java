package cn.brademex.utils;

import cn.brademex.models.ReturnData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * Json 转换工具类
 */
public class GsonTools {
	/**
	 * gson
	 */
	private static Gson gson = null;

	/**
	 * 获取 gson
	 * 
	 * @return gson 实例
	 */
	public static Gson getBuildGson() {
		if (gson == null) {
			synchronized (GsonTools.class) {
				if (gson == null) {
					gson = new GsonBuilder().disableHtmlEscaping().create();
				}
			}
		}
		return gson;
	}

	/**
	 * 转换成Json
	 * 
	 * @param obj
	 *            实体对象
	 * @return json 字符串
	 */
	public static String toJson(Object obj) {
		if (obj == null) {
			return null;
		}
		return getBuildGson().toJson(obj);
	}

	/**
	 * 从json字符串中获取json对象
	 * 
	 * @param json
	 *            json 字符串
	 * @param type
	 *            转换类型
	 * @return Obj
	 */
	public static <T> T fromJson(String json, Type type) {
		if (StringTools.isNull(json)) {
			return null;
		}
		try {
			return getBuildGson().fromJson(json, type);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 从json字符串中获取json对象
	 * 
	 * @param json
	 *            json 字符串
	 * @return Obj
	 */
	public static ReturnData getReturnData(String json) {
		return fromJson(json, ReturnData.class);
	}

	// 下边是JsonObject解析
	/**
	 * 解析json String
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static String parseJsonNodeAsString(JsonObject json, String name) {
		try {
			return json.get(name).getAsString();
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 解析json Object
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static JsonObject parseJsonNodeAsObject(JsonObject json, String name) {
		try {
			return json.get(name).getAsJsonObject();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json Array
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static JsonArray parseJsonNodeAsArray(JsonObject json, String name) {
		try {
			return json.get(name).getAsJsonArray();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json Int
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static Integer parseJsonNodeAsInt(JsonObject json, String name) {
		try {
			return json.get(name).getAsInt();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json Long
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static Long parseJsonNodeAsLong(JsonObject json, String name) {
		try {
			return json.get(name).getAsLong();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json Boolean
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static Boolean parseJsonNodeAsBoolean(JsonObject json, String name) {
		try {
			return json.get(name).getAsBoolean();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json Double
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static Double parseJsonNodeAsDouble(JsonObject json, String name) {
		try {
			return json.get(name).getAsDouble();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json Float
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static Float parseJsonNodeAsFloat(JsonObject json, String name) {
		try {
			return json.get(name).getAsFloat();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json BigDecimal
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static BigDecimal parseJsonNodeAsBigDecimal(JsonObject json, String name) {
		try {
			return json.get(name).getAsBigDecimal();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json Byte
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public static Byte parseJsonNodeAsByte(JsonObject json, String name) {
		try {
			return json.get(name).getAsByte();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 解析json Number
	 * 
	 * @param json
	 *            JsonObject
	 * @param name
	 *            名称
	 * @return 值
	 */
	public Number parseJsonNodeAsNumber(JsonObject json, String name) {
		try {
			return json.get(name).getAsNumber();
		} catch (Exception e) {
		}
		return null;
	}
}
