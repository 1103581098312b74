/*
 * Lists the order toolbar switches, each with its own availability check, label and toast shown
 * when switched off. Constants override only what differs from the defaults at the bottom:
 * business type DINNER, always available, empty label and empty toast. Availability checks run at
 * call time against the current order in OrderDataCenter or against business config, so the result
 * can change between calls.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

/**
 * 订单工具栏开关
 */
public enum Switch {

    GUEST_ORDER {
        @Override
        public boolean isSwitchAvailable() {
            // Manual orders never offer the guest-order print switch; other orders follow the
            // business config.
            if (OrderDataCenter.getInstance().getOrder().isManualOrder()) {
                return false;
            }
            return BusinessConfigHelper.isPrintGuestOrderEnabled();
        }

        @Override
        public String switchText() {
            return "打印客单";
        }

        @Override
        public String toastOfClosed() {
            return "本次下单将不打印客单";
        }
    },

    KITCHEN_ORDER {
        @Override
        public boolean isSwitchAvailable() {
            return BusinessConfigHelper.isPrintMakeOrderEnabled();
        }

        @Override
        public String switchText() {
            return "打印制作单";
        }

        @Override
        public String toastOfClosed() {
            return "本次下单将不打印制作单";
        }
    },

    PACK_ORDER {
        @Override
        public boolean isSwitchAvailable() {
            return !OrderDataCenter.getInstance().getOrder().isManualOrder();
        }

        // Both this constant and CHECKOUT_ORDER report SNACK and keep the empty default toast.
        @Override
        public BusinessType businessType() {
            return BusinessType.SNACK;
        }

        @Override
        public String switchText() {
            return "整单打包";
        }
    },

    CHECKOUT_ORDER {
        @Override
        public boolean isSwitchAvailable() {
            return BusinessConfigHelper.isOrderSettingEnabled();
        }

        @Override
        public BusinessType businessType() {
            return BusinessType.SNACK;
        }

        @Override
        public String switchText() {
            return "打印结账单";
        }
    };

    public BusinessType businessType() {
        return BusinessType.DINNER;
    }

    public boolean isSwitchAvailable() {
        return true;
    }

    public String switchText() {
        return "";
    }

    public String toastOfClosed() {
        return "";
    }
}
