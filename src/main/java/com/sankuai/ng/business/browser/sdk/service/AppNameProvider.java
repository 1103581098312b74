/*
 * Picks the app name used as appKey for login codes: "NGPOS" when the current environment is DEV,
 * TEST or BETA, and "ng-pos" for any other value.
 */
package com.sankuai.ng.business.browser.sdk.service;

import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;

public final class AppNameProvider {
    private AppNameProvider() {

    }

    public static String getAppName() {
        AppEnv appEnv = EnvCenter.getInstance().getCurrentConfig().appEnv;
        switch (appEnv) {
            case DEV:
            case TEST:
            case BETA:
                return "NGPOS";
            default:
                return "ng-pos";

        }
    }
}
