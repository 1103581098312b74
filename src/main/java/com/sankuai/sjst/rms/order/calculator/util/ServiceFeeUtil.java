/*
 * Classifies service fees: a fee counts as manual when its flag equals 1. Its rule counts as
 * goods-price based when its type is PERCENTAGE_DISCOUNT or PERCENTAGE_ORI.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.order.calculator.common.ServiceFeeTypeEnum;

public class ServiceFeeUtil {

    public static boolean isManual(OrderServiceFee orderServiceFee) {
        return orderServiceFee.getManual() == 1;
    }

    public static boolean isGoodsPriceCharges(OrderServiceFee orderServiceFee) {
        ServiceFeeRule serviceFeeRule = orderServiceFee.getRule();
        // A fee without a rule does not count as goods-price based.
        if (serviceFeeRule == null) {
            return false;
        }

        return ServiceFeeTypeEnum.PERCENTAGE_DISCOUNT.getType() == serviceFeeRule.getType() ||
                ServiceFeeTypeEnum.PERCENTAGE_ORI.getType() == serviceFeeRule.getType();
    }

    private static final int YES = 1;
}
