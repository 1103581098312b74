/*
 * Handles DouYin dish pays with type-only checks. Both checks pass only when the rule's pay detail
 * type is DOUYIN_DISH, with no time or count limits read. The default step reports the fixed cap
 * of 100 uses. updateOrDegree is inherited, so the pay detail is returned unchanged.
 */
package com.sankuai.sjst.rms.order.calculator.payCoupon;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;

import java.util.Map;

public class DouYinDishPayCouponHandler extends AbstractPayCouponHandler {
    @Override
    public boolean checkAvailableTime(AbstractOrderPayRule orderPayRule, VoucherPayAvailableNumResult availableNumResult) {
        // Any other pay type fails here and stops checkPayCouponCanUse early.
        if (!PayDetailTypeEnum.DOUYIN_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean checkMaxAvailableCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult) {
        // The used-count map is ignored, so prior uses never make this check fail.
        if (!PayDetailTypeEnum.DOUYIN_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            return false;
        }
        return true;
    }

    @Override
    public void checkDefaultCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult) {
        if (!PayDetailTypeEnum.DOUYIN_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            return;
        }

        // No per-rule maximum is read, so the shared cap is the reported count.
        availableNumResult.setAvailableNumInEarliestPay(MAX_USE_COUNT_LIMIT);
    }
}
