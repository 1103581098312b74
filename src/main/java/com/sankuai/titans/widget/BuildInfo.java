/*
 * Fixed build constants: debug off, release channel, the mt flavor, version code 1 and name 1.0.
 */
package com.sankuai.titans.widget;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.sankuai.titans.widget";
    public static final String CHANNEL = "release";
    public static final String FLAVOR = "mt";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
