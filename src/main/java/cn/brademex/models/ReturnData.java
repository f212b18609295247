package cn.brademex.models;

/**
 * 接口返回结果
 */
public class ReturnData<T> {
	/**
	 * 结果码
	 */
	private int code;
	/**
	 * 结果信息
	 */
	private String msg;
	/**
	 * 结果数据
	 */
	private T data;

	public ReturnData(int code, String msg, T data) {
		this.code = code;
		this.msg = msg;
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public T getData() {
		return data;
	}
}
