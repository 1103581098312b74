/*
 * Checks cash coupon pay rules. Both checks first confirm that the rule's pay detail type is
 * COUPON_CASH, which also keeps the cast safe, then require a limit rule and pass it to
 * OrderPayUtil for the time or count check. The default-count step does nothing and updateOrDegree
 * is inherited, so the earliest-pay count stays unset and the pay detail is never refreshed.
 */
package com.sankuai.sjst.rms.order.calculator.payCoupon;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

import java.util.Map;

public class CouponCashPayCouponHandler extends AbstractPayCouponHandler {
    @Override
    public boolean checkAvailableTime(AbstractOrderPayRule orderPayRule, VoucherPayAvailableNumResult availableNumResult) {
        // A rule of another pay type fails here, so checkPayCouponCanUse returns at once.
        if (!PayDetailTypeEnum.COUPON_CASH.getType().equals(orderPayRule.getPayDetailType())) {
            return false;
        }

        CouponCashPayRule couponCashPayRule = (CouponCashPayRule) orderPayRule;


        // Without a limit rule there is nothing to check against, so the coupon is treated as
        // unusable.
        if (couponCashPayRule.getLimitRule() == null) {
            return false;
        }

        return OrderPayUtil.checkCouponPayTime(couponCashPayRule.getLimitRule(), availableNumResult);
    }

    @Override
    public boolean checkMaxAvailableCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult) {
        if (!PayDetailTypeEnum.COUPON_CASH.getType().equals(orderPayRule.getPayDetailType())) {
            return false;
        }


        CouponCashPayRule couponCashPayRule = (CouponCashPayRule) orderPayRule;

        if (couponCashPayRule.getLimitRule() == null) {
            return false;
        }

        // The used-count map from the base class is compared with the limit rule's count settings.
        return OrderPayUtil.checkCouponPayCount(couponCashPayRule.getLimitRule(), availableNumResult, payCouponUseCountMap);
    }

    @Override
    public void checkDefaultCount(AbstractOrderPayRule orderPayRule, Map<String, Integer> payCouponUseCountMap, VoucherPayAvailableNumResult availableNumResult) {
        //不设置默认的次数
    }
}
