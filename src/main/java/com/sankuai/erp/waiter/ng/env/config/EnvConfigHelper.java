package com.sankuai.erp.waiter.ng.env.config;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.init.EnvInit;

/**
 * Loads the environment configuration (server addresses per environment) again when the main
 * screen finds none, e.g. after the process was restarted without the startup inits.
 */
public final class EnvConfigHelper {
    private static final String TAG = "EnvConfigHelper";

    private EnvConfigHelper() {
    }

    public static void load() {
        try {
            new EnvInit().init();
        } catch (Throwable throwable) {
            LoganLogger.error(TAG, "load env config failed", throwable);
        }
    }
}
