/*
 * Fixed flags and identifiers describing a release build with debugging off, version code 1 and
 * version name "1.0".
 */
package com.meituan.hotel.android.hplus.recycleradapter;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meituan.hotel.android.hplus.recycleradapter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "trimdiagnose";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
