package com.meituan.android.mrn.update;

import android.content.Context;

import com.meituan.android.mrn.common.AppContextHolder;
import com.meituan.android.mrn.engine.MrnEnvironment;

/**
 * MRN's bundle update manager: bundle checks go to the server of the current environment
 * (MrnEnvironment.getBaseUrl); when the environment is switched it takes the new server.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    private volatile String baseUrl;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void onEnvironmentChanged() {
        Context context = AppContextHolder.getContext();
        baseUrl = context == null ? null : MrnEnvironment.getBaseUrl(context);
    }
}
