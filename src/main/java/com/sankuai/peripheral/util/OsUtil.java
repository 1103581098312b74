package com.sankuai.peripheral.util;

import java.util.Locale;

/** Which operating system the code runs on, from the os.name property. */
public final class OsUtil {

    private OsUtil() {
    }

    public static boolean isWindows() {
        String os = System.getProperty("os.name");
        return os != null && os.toLowerCase(Locale.ROOT).startsWith("windows");
    }
}
