/*
 * Fixed build constants: debug off, this module's application id, and the release build type.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sankuai.ng.kmp.mrn.bridge.mobile";
  public static final String BUILD_TYPE = "release";
}
