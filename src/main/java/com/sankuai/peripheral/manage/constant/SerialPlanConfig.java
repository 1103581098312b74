package com.sankuai.peripheral.manage.constant;

import com.sankuai.peripheral.config.ConfigCenter;

/**
 * Which serial plan is active: the config key peripheral.serial.plan is "new" for the device
 * manager plan and "old" (the default) otherwise.
 */
public final class SerialPlanConfig {

    public static final String KEY = "peripheral.serial.plan";
    public static final String NEW_PLAN = "new";

    private SerialPlanConfig() {
    }

    public static boolean isNewPlan() {
        return NEW_PLAN.equals(ConfigCenter.getConfig(KEY));
    }

    public static boolean isNotNewPlan() {
        return !isNewPlan();
    }
}
