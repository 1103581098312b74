/*
 * Limits a pay-coupon handler to pay rules whose pay detail type matches the KUAISHOU_DISH type.
 * Each check first compares the rule's type and rejects any other rule. For a matching rule, the
 * time check and the max-count check always pass. The default-count step then sets the
 * earliest-pay available number to the inherited MAX_USE_COUNT_LIMIT.
 */
package com.sankuai.sjst.rms.order.calculator.payCoupon;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;

import java.util.Map;

public class KuaiShouDishPayCouponHandler  extends AbstractPayCouponHandler {

    @Override
    public boolean checkAvailableTime(AbstractOrderPayRule payRule, VoucherPayAvailableNumResult availableNumResult) {
        // The enum's type is the receiver of equals, so a null pay detail type gives false here
        // instead of throwing.
        if (!PayDetailTypeEnum.KUAISHOU_DISH.getType().equals(payRule.getPayDetailType())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean checkMaxAvailableCount(AbstractOrderPayRule payRule, Map<String, Integer> countType2CurrentPayNumMap, VoucherPayAvailableNumResult availableNumResult) {
        if (!PayDetailTypeEnum.KUAISHOU_DISH.getType().equals(payRule.getPayDetailType())) {
            return false;
        }
        return true;
    }

    @Override
    public void checkDefaultCount(AbstractOrderPayRule payRule, Map<String, Integer> countType2CurrentPayNumMap, VoucherPayAvailableNumResult availableNumResult) {
        if (!PayDetailTypeEnum.KUAISHOU_DISH.getType().equals(payRule.getPayDetailType())) {
            return;
        }
        // A matching rule gets the parent's limit as its earliest-pay available number, with no
        // check against the current pay counts in the map.
        availableNumResult.setAvailableNumInEarliestPay(MAX_USE_COUNT_LIMIT);
    }
}
