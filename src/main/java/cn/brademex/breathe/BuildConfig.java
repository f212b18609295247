package cn.brademex.breathe;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brademex.breathe";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "abi3264";
  public static final int VERSION_CODE = 5094;
  public static final String VERSION_NAME = "5.0.9.4";
}
