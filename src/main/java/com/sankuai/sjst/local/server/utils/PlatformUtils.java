package com.sankuai.sjst.local.server.utils;

/**
 * Which platform the local server runs on.
 */
public class PlatformUtils {

    private static final boolean WINDOWS = System.getProperty("os.name", "").toLowerCase().startsWith("windows");

    private static final boolean ANDROID = System.getProperty("java.vm.name", "").toLowerCase().contains("dalvik")
            || System.getProperty("java.vendor", "").toLowerCase().contains("android");

    public static boolean isWindows() {
        return WINDOWS;
    }

    public static boolean isAndroid() {
        return ANDROID;
    }
}
