package com.sankuai.erp.waiter.ng.env.config;

import com.sankuai.erp.waiter.ng.cache.CacheManager;

/**
 * Whether the screens that work on the shop's data may run. After the process was restarted
 * under an open screen (or before the first load finished) the shop's configuration is missing:
 * such screens close, and table actions are locked until the loading screen has run.
 */
public final class EnvConfig {
    private EnvConfig() {
    }

    /** The shop's configuration is missing; the screen should close. */
    public static boolean needFinish() {
        return !CacheManager.getInstance().isLoaded();
    }

    public static boolean needFinishActivity() {
        return needFinish();
    }

    /** Table actions (open, long-press menu) are locked while the configuration is missing. */
    public static boolean isLocked() {
        return !CacheManager.getInstance().isLoaded();
    }
}
