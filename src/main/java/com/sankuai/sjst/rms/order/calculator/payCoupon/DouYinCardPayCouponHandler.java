/*
 * Handles DouYin card pays. The time and count checks pass for any rule whose pay detail type is
 * DOUYIN_CARD and fail for any other type. The default step then reports the fixed maximum of 100
 * uses. updateOrDegree uses the base class's split-and-compare path.
 */
package com.sankuai.sjst.rms.order.calculator.payCoupon;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;

import java.util.Map;

public class DouYinCardPayCouponHandler extends AbstractPayCouponHandler {

    @Override
    public boolean checkAvailableTime(AbstractOrderPayRule orderPayRule, VoucherPayAvailableNumResult availableNumResult) {
        // The type check is the only condition; there are no time limits to test for this pay
        // type.
        if (!PayDetailTypeEnum.DOUYIN_CARD.getType().equals(orderPayRule.getPayDetailType())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean checkMaxAvailableCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult) {
        // No used count is consulted, so repeated use never fails this check.
        if (!PayDetailTypeEnum.DOUYIN_CARD.getType().equals(orderPayRule.getPayDetailType())) {
            return false;
        }
        return true;
    }

    @Override
    public void checkDefaultCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult) {
        if (!PayDetailTypeEnum.DOUYIN_CARD.getType().equals(orderPayRule.getPayDetailType())) {
            return;
        }

        // Fixed at the shared cap because no per-rule limit is read.
        availableNumResult.setAvailableNumInEarliestPay(MAX_USE_COUNT_LIMIT);
    }

    @Override
    public AbstractOrderPayDetail updateOrDegree(Order order, AbstractOrderPayDetail orderPayDetail) {
        // Re-splits the order's goods and returns a refreshed detail when the grouping changes.
        return defaultUpdateOrDegree(order, orderPayDetail);
    }
}
