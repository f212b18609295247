package cn.brademex.models;

/**
 * 错误码
 */
public enum ErrorInfo {
	SUCCESS(0), FAIL(-1), UNSUPPORT_ENCODE(-2), ALGORITHM_EXCEPTION(-3);

	private final int value;

	ErrorInfo(int value) {
		this.value = value;
	}

	public int intValue() {
		return value;
	}
}
