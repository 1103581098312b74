/*
 * Carries one order and one usable coupon match, with the options for applying it. Lombok @Data
 * supplies accessors, equals, hashCode and toString; couponType has no initializer, so it starts
 * at 0.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

@Data
public class MemberCouponAvailableAmountParam {
    /**
     * 当前的订单
     */
    private Order order;

    /**
     * 可用优惠券信息
     */
    private MatchCouponResult.UsableCouponInfo usableCouponInfo;

    /**
     * 应用时间戳，默认0
     */
    private long applyTime = 0L;

    /**
     * 优惠券类型
     */
    private int couponType;

    /**
     * 是否强制应用，默认true
     */
    private boolean force = true;

    /**
     * POS版本，默认0
     */
    private int posVersion = 0;
}
