/*
 * Reports the host operating system and architecture from the os.name and os.arch system
 * properties. The version flags are computed once when the class loads and are only returned
 * afterwards, while isMac, isWindows and is32BitArch read the property on every call. A missing
 * property makes every check false.
 */
package com.sankuai.erp.hid.util;

public final class OsUtils {

    private static final String TAG = "Platform";

    private static final boolean IS_WINDOWS_XP;
    private static final boolean IS_WINDOWS_2003;
    private static final boolean IS_WINDOWS_VISTA;
    private static final boolean IS_LINUX;
    private static final boolean IS_WINDOWS_7;
    private static final boolean IS_WINDOWS_8;

    static {
        // All the flags come from this single read, and a null os.name leaves each of them false.
        String osName = System.getProperty("os.name");
        if (osName != null) {
            osName = osName.toLowerCase();
        }
        // XP, 2003 and Vista require the whole lowercased name to match exactly, while Linux, 7
        // and 8 only require the name to contain the text.
        IS_WINDOWS_XP = "windows xp".equals(osName);
        IS_WINDOWS_2003 = "windows 2003".equals(osName);
        IS_WINDOWS_VISTA = "windows vista".equals(osName);
        IS_LINUX = osName != null && osName.contains("linux");

        IS_WINDOWS_7 = osName != null && osName.contains("windows 7");
        IS_WINDOWS_8 = osName != null && osName.contains("windows 8");
    }

    public static boolean isMac() {
        String os = System.getProperty("os.name");
        return os != null && os.toLowerCase().startsWith("mac");
    }

    public static boolean is32BitArch() {
        final String arch = System.getProperty("os.arch");
        // Values such as "x86" or "i386" count as 32-bit, but "amd64" does not.
        return arch != null && arch.toLowerCase().endsWith("86");
    }

    public static boolean isWindows32() {
        return is32BitArch() && isWindows();
    }

    public static boolean isWindows() {
        final String os = System.getProperty("os.name");
        return os != null && os.toLowerCase().contains("windows");
    }

    public static boolean isWindowsXp() {
        return IS_WINDOWS_XP;
    }

    public static boolean isWindows2003() {
        return IS_WINDOWS_2003;
    }

    public static boolean isWindowsVista() {
        return IS_WINDOWS_VISTA;
    }

    public static boolean isLinux() {
        return IS_LINUX;
    }

    public static boolean isWindows7() {
        return IS_WINDOWS_7;
    }

    public static boolean isWindows8() {
        return IS_WINDOWS_8;
    }
}
