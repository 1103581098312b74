/*
 * Refund calculator for a member points payment, where each asMoney of money equals pointsAmount
 * points. It configures the input like the balance case and adds a PointRefundStepHandler, so each
 * input change first runs validateStep. The result listener then receives the input rounded down
 * to a whole multiple of asMoney. The refund amount and points are worked out in whole asMoney
 * units and capped by totalRefund.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundCalculateDishTO;

import java.text.MessageFormat;

/**
 * 积分退款
 */
public class MemberPointRefundCalculator extends RefundCalculator implements RefundBuilder.RefundTextProvider {

    private final WmRefundCalculateDishTO.MemberPointPayment payment;

    public MemberPointRefundCalculator(WmRefundCalculateDishTO.MemberPointPayment payment) {
        this.payment = payment;
    }

    @Override
    protected void configure(RefundBuilder builder) {
        builder.setTitle("请输入退款金额")
                .setHint(MoneyUtils.formatYuan(getInputAmount(builder.getPayVO())))
                .setSubtitle(MessageFormat.format("积分最多可退{0}元", MoneyUtils.formatYuan(payment.totalRefund)))
                .setTextProvider(this)
                .setMaxAmount(NumberUtils.parseDoubleOrDefault(MoneyUtils.formatYuan(payment.totalRefund), 0))
                .setRequired(true)
                .setTag(MessageFormat.format("超出当前{0}最大可退款金额", payment.payName))
                .addHandler(new PointRefundStepHandler(this));
    }

    /**
     * Shows the conversion text as a toast when the input is below one unit or is not a whole
     * multiple of asMoney, but returns true only in the first case, which stops the handler loop.
     * Example with asMoney 100: 50 shows a toast and returns true, 150 shows a toast and returns
     * false, and 200 shows nothing and returns false.
     */
    final boolean validateStep(long inputAmount) {
        if (inputAmount < payment.asMoney) {
            ToastUtils.show(this.formatAmount(inputAmount));
            return true;
        } else if (NumberUtils.orDefaultLong(payment.asMoney, 0) != 0 && inputAmount % payment.asMoney != 0) {
            ToastUtils.show(this.formatAmount(inputAmount));
            return false;
        }
        return false;
    }

    @Override
    protected long adjustAmount(long inputAmount) {
        // Rounds down to a whole multiple of asMoney. For example, asMoney 100 and input 250 give
        // 200. When asMoney is 0 the factor stays 0, so the result is 0.
        long factor = 0;
        if (NumberUtils.orDefaultLong(payment.asMoney, 0) != 0) {
            factor = inputAmount / payment.asMoney;
        }
        return factor * payment.asMoney;
    }

    @Override
    public String formatAmount(long inputAmount) {
        PointRefundAmount amount = this.calculatePoints(inputAmount);
        return MessageFormat.format("满{0}积分抵扣{1}元，本次退{2}积分，抵扣{3}元",
                payment.pointsAmount, MoneyUtils.formatYuan(payment.asMoney),
                amount.points, MoneyUtils.formatYuan(amount.amount));
    }

    /**
     * Example: with asMoney 100, pointsAmount 10, totalRefund 300 and input 450, the input is 4
     * units, giving 40 points and 400. Both are capped at the 3 units in totalRefund, so the
     * result is 30 points and 300.
     */
    public PointRefundAmount calculatePoints(long inputAmount) {
        long perAmount = payment.asMoney;
        long amountFactor = toUnits(inputAmount);
        long points = amountFactor * payment.pointsAmount;

        long total = toUnits(payment.totalRefund) * payment.pointsAmount;
        PointRefundAmount result = new PointRefundAmount();
        result.amount = Math.min(amountFactor * perAmount, perAmount * toUnits(payment.totalRefund));
        result.points = Math.min(points, total);
        return result;
    }

    @Override
    public RefundAmount toRefundAmount(long inputAmount) {
        // The returned PointRefundAmount carries both the capped amount and the points.
        return calculatePoints(inputAmount);
    }

    @Override
    protected int getPayType() {
        return payment.payType;
    }

    /**
     * Whole units by integer division, for example 450 with asMoney 100 gives 4. When asMoney is 0
     * it returns 0 instead of dividing by zero.
     */
    private long toUnits(long inputAmount) {
        long factor = 0;
        if (NumberUtils.orDefaultLong(payment.asMoney, 0) != 0) {
            factor = inputAmount / payment.asMoney;
        }
        return factor;
    }
}
