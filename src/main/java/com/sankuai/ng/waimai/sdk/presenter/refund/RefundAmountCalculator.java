/*
 * Maps an entered amount to the refund amount that is actually applied.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

public interface RefundAmountCalculator {
    RefundAmount toRefundAmount(long inputAmount);
}
