package com.meituan.android.mrn.debug.interfaces;

import android.content.Context;
import android.preference.PreferenceManager;

import com.meituan.android.mrn.common.AppContextHolder;

/**
 * The local bundle server of MRN's "localServer" environment: the host:port React Native's dev
 * settings keep under "debug_http_host" in the default preferences; null when none is set.
 */
public class DebugServerConfig {
    private static final String DEBUG_HTTP_HOST_KEY = "debug_http_host";

    private static final DebugServerConfig INSTANCE = new DebugServerConfig();

    public static DebugServerConfig getInstance() {
        return INSTANCE;
    }

    public String getServerHost() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(DEBUG_HTTP_HOST_KEY, null);
    }
}
