/*
 * Splits refunds onto member point payments whose pay type equals the configured type. It rejects
 * any share that would return a fractional number of points, and the rejection reason gives the
 * smallest yuan step and its point equivalent.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.split;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.order.calculator.bo.AvailableCheckResult;

/**
 * 会员积分分摊
 */
public class CrmPointPayDistributor extends DefaultDistributor implements PayAmountDistributors {

    private String reason = "会员积分不支持退￥%.2f，需要为￥%d的整数倍（%d积分=￥%d）";

    public CrmPointPayDistributor(int interestedType) {
        super(interestedType);
    }

    /**
     * 检测可用性
     * 1. 退款金额对应的积分需为整数
     *
     * @param orderPay  订单
     * @param refundFee 退款金额
     * @return true可用
     */
    @Override
    public AvailableCheckResult test(OrderPay orderPay, long refundFee) {
        // A pay the open amount would use up entirely gets IGNORE without the points check.
        if (orderPay.getPayed() <= refundFee) {
            return AvailableCheckResult.IGNORE;
        }
        // 退款后剩余积分(原始积分-已消耗积分)与剩余金额满足比例关系
        //[原始积分 - (原始积分 × 退款金额 ÷ 原始金额）]
        //  ÷（原始金额 - 退款金额）=原始积分 ÷ 原始金额
        Integer pointNum = (Integer) ExtraUtils.getExtra(orderPay.getExtra(), "pointNum");

        // Points returned are pointNum × refundFee ÷ payed and must be whole: with 1000 points
        // paid as 2000, refunding 300 returns 150 points, but refunding 1 fails.
        boolean ok = (pointNum * refundFee) % orderPay.getPayed() == 0;
        String reason = null;
        if (!ok) {
            // 最大公约数
            Integer payed = (int) (orderPay.getPayed() / 100);
            int maxFactor = getGCD(pointNum, payed);
            Integer getRefundCost = payed / maxFactor;
            Integer getPointCost = pointNum / maxFactor;
            reason = String.format(this.reason, refundFee/100.0, getRefundCost, getPointCost, getRefundCost);
        }
        return new AvailableCheckResult(ok, reason);
    }


    /**
     * Euclid's algorithm, recursing on the remainder until it is zero.
     */
    private int getGCD(int a, int b) {
        if (b == 0) {
            return a;
        }
        return getGCD(b, a % b);
    }

}
