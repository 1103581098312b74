/*
 * Holds a snapshot of asset totals: two balances, a combined balance, points, coupon count and a
 * point money value, each defaulting to zero rather than null.
 */
package com.sankuai.sjst.rms.order.calculator.util.point;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SimpleAsset implements Cloneable {
    /**
     * 营业余额
     */
    Long mainBalance = 0l;

    /**
     * 赠送余额
     */
    Long giftBalance = 0l;

    /**
     * 可用积分数量
     */
    Long pointsNum = 0l;

    /**
     * 可用代金券数量
     */
    Integer coupons = 0;


    /**
     * 总余额
     */
    Long balance = 0l;

    /**
     * 100积分兑换 积分金额
     */
    BigDecimal actualPointsNum = BigDecimal.ZERO;

    @Override
    public SimpleAsset clone() throws CloneNotSupportedException {
        // This shallow copy shares the field objects, but Long, Integer and BigDecimal are
        // immutable, so setting a field on the copy leaves the original unchanged.
        return (SimpleAsset) super.clone();
    }
}
