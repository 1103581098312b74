package com.sankuai.erp.waiter;

import com.sankuai.erp.platform.DebugConfig;
import com.sankuai.erp.waiter.common.flavor.Flavor;

/**
 * Build settings of the waiter app read by the init steps. The app is registered under one id
 * (the app code 45 that BaseConfigInit also reports), used for Cat, Shark, Logan and push alike.
 * debug follows the installed package's debuggable flag.
 */
public final class AppConfig {
    public static final Integer appId = 45;
    public static final int networkLogAppId = appId;
    public static final int pushAppId = appId;
    @Flavor
    public static final int flavor = Flavor.waiter;
    public static final boolean debug = DebugConfig.isDebug();
    /** Horn debug mode only in debug builds. */
    public static final boolean debugHornEnabled = debug;

    private AppConfig() {
    }
}
