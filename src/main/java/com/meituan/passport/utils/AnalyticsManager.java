package com.meituan.passport.utils;

import android.content.Context;

import com.meituan.passport.plugins.AnalysisHook;
import com.meituan.passport.plugins.PluginManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics of the sign-in flow (login results, error codes and dialogs, verification launches
 * and outcomes), sent as events of category "passport" through the host's AnalysisHook; nothing
 * is sent while the host has registered none.
 */
public final class AnalyticsManager {
    private static final String CATEGORY = "passport";
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    /** A third-party login attempt finished; label names the way, such as "微信登录". */
    public void report(Context context, boolean success, String label) {
        send(false, success ? "login_success" : "login_failure", label, null);
    }

    public void trackLoginError(Context context, int code, String loginType, String phone) {
        send(false, "login_error", loginType, extras("code", code, "phone", phone));
    }

    public void trackErrorCode(Context context, String loginType, String phone, int code) {
        send(false, "error_code", loginType, extras("code", code, "phone", phone));
    }

    public void trackErrorDialog(Context context, String loginType, String phone, int code) {
        send(false, "error_dialog", loginType, extras("code", code, "phone", phone));
    }

    public void reportErrorCode(Context context, int code, String source, String bizType) {
        send(false, "verify_error_code", source, extras("code", code, "bizType", bizType));
    }

    public void reportYodaLaunch(Context context, String source, String bizType, int code) {
        send(true, "verify_launch", source, extras("code", code, "bizType", bizType));
    }

    /** status: 1 for a passed verification, otherwise the error code. */
    public void reportYodaStatus(Context context, String source, String bizType, int status) {
        send(false, "verify_status", source, extras("status", status, "bizType", bizType));
    }

    private static Map<String, Object> extras(String key1, Object value1, String key2, Object value2) {
        Map<String, Object> extras = new HashMap<>();
        extras.put(key1, value1);
        extras.put(key2, value2);
        return extras;
    }

    private static void send(boolean click, String action, String label, Map<String, Object> extras) {
        AnalysisHook hook = PluginManager2.getInstance().getAnalysisHook();
        if (hook == null) {
            return;
        }
        if (click) {
            hook.mc(CATEGORY, action, label, extras);
        } else {
            hook.mv(CATEGORY, action, label, extras);
        }
    }
}
