/*
 * Compile-time constants that give the build type, the debug flag and the library package name.
 */
package com.sankuai.ng.kmp.mrn.bridge;

public final class BuildConfig2 {
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "com.sankuai.ng.kmp.mrn.bridge";
}
