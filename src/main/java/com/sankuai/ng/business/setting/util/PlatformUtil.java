/*
 * Detects the host platform from JVM system properties; a RuntimeException while reading them is
 * logged and reported as false.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.common.log.LogHelper;

public final class PlatformUtil {

    private PlatformUtil() {

    }

    private static final String TAG = "";

    /**
     * Whether this is running on android platform.
     */
    public static boolean isAndroid() {
        try {
            // The empty default makes a missing property read as not Android instead of failing.
            String runtime = System.getProperty("java.runtime.name", "");
            return runtime.toLowerCase().contains("android") ;
        } catch (RuntimeException e) {
            LogHelper.error(TAG, "is android ", e);
            return false;
        }
    }

    /**
     * Whether this is running on windows platform.
     */
    public static boolean isWindows() {
        try {
            // os.name has no default here, so a missing value throws NullPointerException, which
            // the catch turns into false; a SecurityException from getProperty ends the same way.
            return System.getProperty("os.name").toLowerCase().contains("windows");
        } catch (RuntimeException e) {
            LogHelper.error(TAG, "is windows ", e);
            return false;
        }
    }

    /**
     * Whether this is running on linux platform.
     */
    public static boolean isLinux() {
        try {
            return System.getProperty("os.name").toLowerCase().contains("linux");
        } catch (RuntimeException e) {
            LogHelper.error(TAG, "is linux ", e);
            return false;
        }
    }

}
