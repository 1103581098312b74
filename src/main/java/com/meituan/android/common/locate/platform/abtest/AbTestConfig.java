/*
 * Global mutable switches: an enabled flag that is false by default, and a default-enabled flag
 * that is true.
 */
package com.meituan.android.common.locate.platform.abtest;

public class AbTestConfig {
    public static boolean enabled;
    public static boolean enabledByDefault = true;
}
