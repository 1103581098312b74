/*
 * Checks dish coupon pay rules and refreshes their split goods. The time and count checks each
 * require pay type COUPON_DISH and a limit rule, then delegate to OrderPayUtil. The default step
 * works out how many uses are left for the rule's deal id. updateOrDegree uses the base class's
 * split-and-compare path.
 */
package com.sankuai.sjst.rms.order.calculator.payCoupon;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

import java.util.Map;

public class CouponDishPayCouponHandler extends AbstractPayCouponHandler {
    @Override
    public boolean checkAvailableTime(AbstractOrderPayRule orderPayRule, VoucherPayAvailableNumResult availableNumResult) {
        if (!PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            return false;
        }

        CouponDishPayRule couponDishPayRule = (CouponDishPayRule) orderPayRule;
        if (couponDishPayRule.getLimitRule() == null) {
            return false;
        }
        return OrderPayUtil.checkCouponPayTime(couponDishPayRule.getLimitRule(), availableNumResult);
    }

    @Override
    public boolean checkMaxAvailableCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult) {
        if (!PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            return false;
        }


        CouponDishPayRule couponDishPayRule = (CouponDishPayRule) orderPayRule;

        if (couponDishPayRule.getLimitRule() == null) {
            return false;
        }

        return OrderPayUtil.checkCouponPayCount(couponDishPayRule.getLimitRule(), availableNumResult,
                payCouponUseCountMap);
    }

    @Override
    public void checkDefaultCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult) {


        // No null check on the limit rule is needed when called through checkPayCouponCanUse,
        // because checkMaxAvailableCount has already returned true, which requires a non-null
        // limit rule.
        if (!PayDetailTypeEnum.COUPON_DISH.getType().equals(orderPayRule.getPayDetailType())) {
            return;
        }

        CouponDishPayRule couponDishPayRule = (CouponDishPayRule) orderPayRule;

        // A deal id not present in the map counts as never used.
        int alreadyUseCount = 0;
        if (payCouponUseCountMap.containsKey(couponDishPayRule.getLimitRule().getDealId())) {
            alreadyUseCount = payCouponUseCountMap.get(couponDishPayRule.getLimitRule().getDealId());
        }

        //剩余可用次数，最少0张，最多不超过上限
        availableNumResult.setAvailableNumInEarliestPay(Math.min(Math.max(couponDishPayRule.getLimitRule().getMaxAvailableNum() - alreadyUseCount, 0), MAX_USE_COUNT_LIMIT));
    }

    @Override
    public AbstractOrderPayDetail updateOrDegree(Order order, AbstractOrderPayDetail orderPayDetail) {
        // Dish coupons deduct specific goods, so they go through the re-split and goods
        // comparison.
        return defaultUpdateOrDegree(order, orderPayDetail);
    }
}
