package cn.brademex.exceptions;

/**
 * 带结果码的运行时异常
 */
public class JsonResultException extends RuntimeException {
	private final int code;
	private final Object data;

	public JsonResultException(Throwable cause, int code, String msg, Object data) {
		super(msg, cause);
		this.code = code;
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public Object getData() {
		return data;
	}
}
