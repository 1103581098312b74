package com.meituan.android.mrn.config;

import android.content.Context;

import com.meituan.android.mrn.common.AppContextHolder;
import com.meituan.android.mrn.engine.MrnEnvironment;

/**
 * MRN's configuration state. A debug environment is any bundle environment other than product
 * (MrnEnvironment: test or a local server), read through the context MRNLauncher keeps.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isDebugEnv() {
        Context context = AppContextHolder.getContext();
        return context != null && !MrnEnvironment.isProductEnvironment(context);
    }
}
