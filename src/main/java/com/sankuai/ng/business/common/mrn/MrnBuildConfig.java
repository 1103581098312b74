/*
 * Build constants for this module: a release build with debug off.
 */
package com.sankuai.ng.business.common.mrn;

public final class MrnBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.sankuai.ng.business.common.mrn";
    public static final String BUILD_TYPE = "release";

}
