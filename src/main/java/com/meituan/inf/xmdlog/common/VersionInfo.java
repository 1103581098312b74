/*
 * Holds the library's version string as a compile-time constant.
 */
package com.meituan.inf.xmdlog.common;

public class VersionInfo {

    public static final String VERSION = "1.2.2";
}
