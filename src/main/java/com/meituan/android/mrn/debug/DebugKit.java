/*
 * Static switches for debug, release and trace modes, plus checks that classify the app as
 * debuggable, debug-enabled or production. Mode flags live only in memory, while the debug-kit
 * flag is stored through MrnStorage under DEBUG_KIT_KEY.
 */
package com.meituan.android.mrn.debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.meituan.android.mrn.common.MrnStorage;
import com.meituan.android.mrn.config.ConfigManager;
import com.meituan.android.mrn.utils.DebugSwitch;

public final class DebugKit {

    @Deprecated
    public static boolean debugMode = false;

    @Deprecated
    public static boolean legacyRelease = true;

    @Deprecated
    public static boolean legacyTrace = false;

    private static boolean debugOn = false;

    private static boolean releaseOn = true;

    private static boolean traceOn = false;

    public static final String DEBUG_KIT_KEY = "mrn_debug_kit";

    public static boolean getDebugMode() {
        return debugOn;
    }

    public static void setDebugMode(boolean enable) {
        debugOn = enable;
        // Also mirrors the value into DebugSwitch.enabled, which stays in step only when changes
        // go through this setter.
        DebugSwitch.enabled = enable;
    }

    public static boolean getTraceMode() {
        return traceOn;
    }

    public static void setTraceMode(boolean enabled) {
        traceOn = enabled;
    }

    public static boolean getReleaseMode() {
        return releaseOn;
    }

    public static void setReleaseMode(boolean enabled) {
        releaseOn = enabled;
    }


    public static void setDebugKitEnabled(Context context, boolean enabled) {
        MrnStorage.putBoolean(context, DEBUG_KIT_KEY, enabled);
    }

    /**
     * Unlike isDebugKitEnabled, lets the caller choose the value returned when nothing is stored.
     */
    public static boolean getDebugKitEnabled(Context context, boolean defaultDebugKit) {
        return MrnStorage.getBoolean(context, DEBUG_KIT_KEY, defaultDebugKit);
    }

    /**
     * 通过sharePreferences配置
     */
    public static boolean isDebugKitEnabled(Context context) {
        return MrnStorage.getBoolean(context, DEBUG_KIT_KEY, false);
    }


    public static boolean isDebuggable(Context context) {
        try {
            // Tests the FLAG_DEBUGGABLE bit; any exception, such as a null context, reads as not
            // debuggable.
            return (context.getApplicationContext().getApplicationInfo().flags &
                    ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }

    }

    public static boolean isProduction(Context appContext) {
        try {
            // A release build pointed at a ConfigManager debug environment still counts as
            // non-production.
            return !isDebuggable(appContext) && !ConfigManager.getInstance().isDebugEnv();
        } catch (Exception e) {
            //出现异常也认为是生产环境
            return true;
        }
    }

    /**
     * ApplicationFlags包含debug 或者开启了debug kit
     */
    public static boolean isDebugEnabled(Context appContext) {
        try {
            // A debuggable app returns true without reading storage; an exception falls through to
            // false.
            return isDebuggable(appContext) || isDebugKitEnabled(appContext);
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * 获取环境名称
     */
    public static String getEnvironment() {
        // Follows the in-memory release flag, which starts true, so it reports prod until
        // setReleaseMode(false).
        return getReleaseMode() ? "prod" : "dev";
    }
}
