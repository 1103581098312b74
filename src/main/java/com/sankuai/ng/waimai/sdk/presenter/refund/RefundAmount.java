/*
 * A refund amount held as a long, set through the constructor or directly.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

public class RefundAmount {
    public long amount;

    public RefundAmount() {
    }

    public RefundAmount(long amount) {
        this.amount = amount;
    }
}
