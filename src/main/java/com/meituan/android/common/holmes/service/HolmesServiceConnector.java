package com.meituan.android.common.holmes.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.android.common.holmes.Holmes;
import com.sankuai.common.utils.ServiceForegroundHelper;

/**
 * Hands a diagnosis config from the main process to {@link HolmesIntentService}, which applies it
 * in its own process.
 */
public final class HolmesServiceConnector {
    /** Intent extra "from": the config came from the main process (1 is a push message). */
    public static final int FROM_MAIN_PROCESS = 0;

    private static final HolmesServiceConnector INSTANCE = new HolmesServiceConnector();

    private HolmesServiceConnector() {
    }

    public static HolmesServiceConnector getInstance() {
        return INSTANCE;
    }

    /** False when there is no config or no context, or the service could not be started. */
    public boolean start(String configJson) {
        Context context = Holmes.getAppContext();
        if (context == null || TextUtils.isEmpty(configJson)) {
            return false;
        }
        try {
            Intent intent = new Intent(context, HolmesIntentService.class);
            intent.setPackage(context.getPackageName());
            intent.putExtra("from", FROM_MAIN_PROCESS);
            intent.putExtra("data", configJson);
            ServiceForegroundHelper.startService(context, intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
