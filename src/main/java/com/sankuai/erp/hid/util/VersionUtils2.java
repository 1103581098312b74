/*
 * Exposes a fixed version string and checks, ignoring case, whether it ends in SNAPSHOT.
 */
package com.sankuai.erp.hid.util;

public class VersionUtils2 {
    private static final String VERSION = "1.11.5";

    public static boolean isSnapshot() {
        return VERSION.toUpperCase().endsWith("SNAPSHOT");
    }

    public static String getVersion() {
        return VERSION;
    }
}
