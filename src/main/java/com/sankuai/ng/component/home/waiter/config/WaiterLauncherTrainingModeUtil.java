/*
 * Decides whether a launcher entry may be used when UserCenter2's isUpdated() is true. TABLE,
 * SHOPPINGCART and SETTING are always allowed, and every other key defers to the registry. For
 * example, GIFT_COUPON gives false because its item disallows training mode, and ORDER gives false
 * because nothing is registered for it. When isUpdated() is false, every key is available.
 */
package com.sankuai.ng.component.home.waiter.config;

import com.sankuai.ng.common.info.UserCenter2;

/**
 * 训练模式下助手入口是否可用的判断
 */
public class WaiterLauncherTrainingModeUtil {

    private static final String logTag = "WaiterLauncherTrainingModeUtil";


    public static boolean isAvailableInCurrentMode(WaiterLauncherItemEnum type) {
        if (UserCenter2.getInstance8().isUpdated()) {
            switch (type) {
                case TABLE:
                case SHOPPINGCART:
                case SETTING:
                    return true;
                default:
                    break;
            }

            return WaiterLauncherItemRegistry.isTrainingModeAllowed(type);
        } else {
            return true;
        }
    }

}
