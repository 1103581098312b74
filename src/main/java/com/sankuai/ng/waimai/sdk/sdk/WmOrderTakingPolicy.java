/*
 * Answers whether each of three order kinds may be taken. SettingOrderTakingPolicy reads the
 * slave-POS settings service and requires its general order-taking switch plus the per-kind
 * switch; it answers false for everything when that service is not found. AlwaysEnabledPolicy
 * answers true for every kind, and WmSdk.createPolicy chooses between the two.
 */
package com.sankuai.ng.waimai.sdk.sdk;

import com.sankuai.ng.business.setting.com.interfaces.slave.ISettingSlavePosService;
import com.sankuai.ng.common.service.ServiceLocator;

/**
 * 对外卖接单进行业务控制
 */
public interface WmOrderTakingPolicy {

    /**
     * 返回三种外卖类型是否有一种在接单
     */
    boolean isAnyEnabled();

    /**
     * 返回外卖类型是否在接单
     */
    boolean isWaimaiEnabled();

    /**
     * 返回自有订单类型是否在接单
     */
    boolean isSelfEnabled();

    /**
     * 返回到店自取类型是否在接单
     */
    boolean isSelfTakeEnabled();

    /**
     * 非主 POS 使用设置进行外卖接单控制: 依赖 {@link ISettingSlavePosService} 进行设置
     */
    final class SettingOrderTakingPolicy implements WmOrderTakingPolicy {

        /**
         * Looked up once, when the policy is built, so a service registered later is not seen by
         * this instance.
         */
        final ISettingSlavePosService settingService = ServiceLocator.getServiceByName(ISettingSlavePosService.class,
                "SETTING_SLAVE_POS_CONFIG_SERVICE", new Object[0]);

        @Override
        public boolean isAnyEnabled() {
            // Short-circuits, so later checks and their settings calls run only while the earlier
            // ones are false.
            return isWaimaiEnabled() || isSelfEnabled() || isSelfTakeEnabled();
        }

        @Override
        public boolean isWaimaiEnabled() {
            if (settingService == null) {
                return false;
            }
            // Both the general switch and the waimai switch must be on; the other two checks use
            // the same pairing with their own switch.
            return settingService.checkOrderTakingOn() && settingService.checkOrderTakingWaimaiOn();
        }

        @Override
        public boolean isSelfEnabled() {
            if (settingService == null) {
                return false;
            }
            return settingService.checkOrderTakingOn() && settingService.checkOrderTakingSelfOn();
        }

        @Override
        public boolean isSelfTakeEnabled() {
            if (settingService == null) {
                return false;
            }
            return settingService.checkOrderTakingOn() && settingService.checkSelfTakeOn();
        }
    }

    /**
     * 主 POS 不进行外卖接单控制，三种类型始终开启
     */
    final class AlwaysEnabledPolicy implements WmOrderTakingPolicy {

        @Override
        public boolean isAnyEnabled() {
            return isWaimaiEnabled() || isSelfEnabled() || isSelfTakeEnabled();
        }

        @Override
        public boolean isWaimaiEnabled() {
            return true;
        }

        @Override
        public boolean isSelfEnabled() {
            return true;
        }

        @Override
        public boolean isSelfTakeEnabled() {
            return true;
        }
    }
}
