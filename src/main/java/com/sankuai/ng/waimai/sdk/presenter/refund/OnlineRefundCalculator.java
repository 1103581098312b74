/*
 * Refund calculator for an online payment. It sets up the refund input with a hint from the
 * current input for this pay type, and with a subtitle, maximum and tag built from the payment
 * name and totalRefund. It formats the entered amount as text and caps the refund at totalRefund.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundCalculateDishTO;

import java.text.MessageFormat;

/**
 * 在线支付退款
 */
public class OnlineRefundCalculator extends RefundCalculator implements RefundBuilder.RefundTextProvider {

    private final WmRefundCalculateDishTO.OnlinePayment payment;

    public OnlineRefundCalculator(WmRefundCalculateDishTO.OnlinePayment payment) {
        this.payment = payment;
    }

    @Override
    protected void configure(RefundBuilder builder) {
        builder.setTitle(MessageFormat.format("请输入退款金额", payment.payName))
                .setHint(MoneyUtils.formatYuan(getInputAmount(builder.getPayVO())))
                .setSubtitle(MessageFormat.format("{0}最多可退{1}元", payment.payName, MoneyUtils.formatYuan(payment.totalRefund)))
                .setTextProvider(this)
                .setMaxAmount(NumberUtils.parseDoubleOrDefault(MoneyUtils.formatYuan(payment.totalRefund), 0))
                .setRequired(true)
                .setTag(MessageFormat.format("超出当前{0}最大可退款金额", payment.payName));
    }

    @Override
    public String formatAmount(long inputAmount) {
        return MessageFormat.format("退款金额{0}", MoneyUtils.formatYuanBoxed(inputAmount));
    }

    @Override
    public RefundAmount toRefundAmount(long inputAmount) {
        // Example: with totalRefund 500, an input of 800 becomes 500, and an input of 300 stays
        // 300.
        return new RefundAmount(Math.min(inputAmount, payment.totalRefund));
    }

    @Override
    protected int getPayType() {
        return payment.payType;
    }
}
