package com.meituan.android.common.mtguard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meituan.android.common.mtguard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4220;
  public static final String VERSION_NAME = "4.2.2.0";
  // Fields from build type: release
  public static final Boolean MTG_DFP_DEBUG = false;
  public static final Integer MTG_VC = 4220;
  public static final String MTG_VN = "4.2.2.0";
  public static final String SIUA_VN = "2.1";
}
