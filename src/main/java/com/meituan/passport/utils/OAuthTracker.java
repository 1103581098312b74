package com.meituan.passport.utils;

import android.content.Context;

import com.meituan.passport.plugins.AnalysisHook;
import com.meituan.passport.plugins.PluginManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics of the other login ways (items shown and clicked on a login page) and of the
 * verification results of a page's request, sent as events of category "passport" through the
 * host's AnalysisHook; nothing is sent while the host has registered none.
 */
public final class OAuthTracker {
    private static final String CATEGORY = "passport";
    private static final OAuthTracker INSTANCE = new OAuthTracker();

    private OAuthTracker() {
    }

    public static OAuthTracker getInstance() {
        return INSTANCE;
    }

    /**
     * A login way shown on the page of the given type.
     */
    public void trackItemShown(Context context, String pageType, String itemType) {
        send(false, "oauth_item_shown", pageType, "type", itemType);
    }

    public void trackItemClick(Context context, String pageType, String itemType) {
        send(true, "oauth_item_click", pageType, "type", itemType);
    }

    /**
     * The verification answer of the request sent by the page with the given request code.
     */
    public void track(Context context, int requestCode, int code) {
        send(false, "verify_result", String.valueOf(requestCode), "code", code);
    }

    private static void send(boolean click, String action, String label, String key, Object value) {
        AnalysisHook hook = PluginManager2.getInstance().getAnalysisHook();
        if (hook == null) {
            return;
        }
        Map<String, Object> extras = new HashMap<>();
        extras.put(key, value);
        if (click) {
            hook.mc(CATEGORY, action, label, extras);
        } else {
            hook.mv(CATEGORY, action, label, extras);
        }
    }
}
