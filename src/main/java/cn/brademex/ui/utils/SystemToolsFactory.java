package cn.brademex.ui.utils;

public abstract class SystemToolsFactory {

	private static SystemToolsFactory instance;

	public static SystemToolsFactory getInstance() {
		if (instance == null) {
			instance = new SystemToolsFactoryImpl();
		}
		return instance;
	}

	public abstract int getVersionCode();

	public abstract String getVersionName();

	// 登录用的手机号
	public abstract String getPhoneNumber();

	// 系统版本是否不低于 sdk
	public abstract boolean isCompatible(int sdk);
}
