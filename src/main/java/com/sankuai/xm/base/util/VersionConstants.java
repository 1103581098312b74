package com.sankuai.xm.base.util;

/**
 * Version of this SDK build, as reported to the server (name "4.11.203").
 */
public final class VersionConstants {
    public static final String VERSION_NAME = "4.11.203";
    public static final int VERSION_CODE = 411203;

    private VersionConstants() {
    }
}
