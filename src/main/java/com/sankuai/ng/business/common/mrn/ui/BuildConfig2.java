/*
 * Fixed build constants for this package: release build type with debugging off.
 */
package com.sankuai.ng.business.common.mrn.ui;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.sankuai.ng.business.common.mrn.ui";
  public static final String BUILD_TYPE = "release";
}
