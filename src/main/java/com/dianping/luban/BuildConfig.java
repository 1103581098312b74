package com.dianping.luban;

/**
 * The config module's build constants, which its Android build generates; only the member the
 * code reads. This is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
