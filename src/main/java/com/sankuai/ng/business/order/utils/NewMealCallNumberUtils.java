/*
 * Reads the new meal call number option from OptConfigManager and returns true only when it parses
 * to 1.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

/**
 * 是否开启新的叫号配置
 */
public class NewMealCallNumberUtils {
    private static final String OPT_CONFIG_KEY = "new_meal_call_number";
    private static final int ENABLED_VALUE = 1;

    public static boolean isNewMealCallNumberEnabled() {
        try {
            String configValue = OptConfigManager.getInstance().queryOptConfig(OPT_CONFIG_KEY);
            // A null or non-numeric value makes parseInt throw; that, like any other failure, is
            // caught and reported as disabled.
            return Integer.parseInt(configValue) == ENABLED_VALUE;
        } catch (Throwable e) {
            return false;
        }
    }
}
