package cn.brademex.ui.utils;

import android.os.Build;

import cn.brademex.breathe.BuildConfig;

public class SystemToolsFactoryImpl extends SystemToolsFactory {

	@Override
	public int getVersionCode() {
		return BuildConfig.VERSION_CODE;
	}

	@Override
	public String getVersionName() {
		return BuildConfig.VERSION_NAME;
	}

	@Override
	public String getPhoneNumber() {
		return PreferencesTools.getInstance().getPhoneNumber();
	}

	@Override
	public boolean isCompatible(int sdk) {
		return Build.VERSION.SDK_INT >= sdk;
	}
}
