/*
 * Fixed constants for a release build of the player module in the noijk flavor, with the debug and
 * logging switches off.
 */
package com.meituan.android.mtplayer.player;

public final class BuildConfig2 {

    public static final boolean DEBUG = false;
    public static final boolean LOG_ENABLED = false;

    public static final String APPLICATION_ID = "com.meituan.android.mtplayer.player";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "noijk";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
