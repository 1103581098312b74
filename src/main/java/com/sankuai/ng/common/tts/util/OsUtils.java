/*
 * Detects the operating system by substring checks on the lower-cased "os.name" system property
 * with spaces removed, and detects Android from "java.runtime.name". Each check recomputes the
 * normalised name, and a missing property yields an empty string so every check returns false
 * instead of failing.
 */
package com.sankuai.ng.common.tts.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 操作系统判断工具类
 *
 */
public final class OsUtils {

    public static final String MACOSX = "macosx";
    public static final String LINUX = "linux";
    public static final String WINDOWS = "windows";
    public static final String WINDOWS_XP = "windowsxp";
    public static final String WINDOWS_2003 = "windows2003";
    public static final String WINDOWS_VISTA = "windowsvista";
    public static final String WINDOWS_7 = "windows7";
    public static final String WINDOWS_8 = "windows8";
    public static final String WINDOWS_10 = "windows10";


    /**
     * 测试是否是macos系统
     */
    public static boolean isMacOs() {
        // "Mac OS X" normalises to "macosx", which is what this matches.
        return getOsName().contains(MACOSX);
    }

    /**
     * 测试是否是linux系统
     */
    public static boolean isLinux() {
        return getOsName().contains(LINUX);
    }

    /**
     * 测试是否是windows系统
     */
    public static boolean isWindows() {
        // Matches every Windows version, because each normalised name such as "windows10" contains
        // "windows".
        return getOsName().contains(WINDOWS);
    }

    public static boolean isWindowsXp() {
        return getOsName().contains(WINDOWS_XP);
    }

    public static boolean isWindows2003() {
        return getOsName().contains(WINDOWS_2003);
    }

    public static boolean isWindowsVista() {
        return getOsName().contains(WINDOWS_VISTA);
    }

    public static boolean isWindows7() {
        return getOsName().contains(WINDOWS_7);
    }

    public static boolean isWindows8() {
        return getOsName().contains(WINDOWS_8);
    }

    public static boolean isWindows10() {
        return getOsName().contains(WINDOWS_10);
    }

    /**
     * 测试是否是android平台
     */
    public static boolean isAndroid() {
        try {
            // The empty-string default means a missing property yields false instead of a
            // NullPointerException.
            String runtimeName = System.getProperty("java.runtime.name", "").toLowerCase();
            return runtimeName.contains("android");
        } catch (Exception e) {
            LogHelper.logError("is android ", e);
        }
        return false;
    }

    /**
     * 获取系统名称
     *
     * @return 系统名称
     */
    private static String getOsName() {
        // Removing spaces turns "Windows 7" into "windows7", matching the version constants.
        // Lower-casing makes the checks case-insensitive.
        String name = System.getProperty("os.name");
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        return name.toLowerCase().replace(" ", "");
    }
}
