/*
 * Compile-time constants for a release, non-debug build of this library, including its package
 * name, version and a 10000 ms timeout.
 */
package com.sankuai.erp.standard;

public final class StandardBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.sankuai.erp.standard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int TIMEOUT_MS = 10000;
  public static final String VERSION_NAME = "1.0.0";
}
