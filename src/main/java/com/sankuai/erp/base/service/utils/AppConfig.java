/*
 * Compile-time constants for this module: debug flag off, release channel, package and version
 * names, an empty flavor suffix and a ten-second timeout.
 */
package com.sankuai.erp.base.service.utils;

public final class AppConfig {

    /**
     * 是否开启debug模式
     */
    public static final boolean DEBUG = false;

    public static final String CHANNEL = "release";

    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "com.sankuai.erp.base.service.utils";

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "1.0.0";

    public static final String FLAVOR_SUFFIX = "";

    public static final int TIMEOUT_MS = 10 * 1000;



}
