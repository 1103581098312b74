/*
 * Exception mark tags for online payment, each holding a fixed integer code (1, 2, 4 or 7) that
 * getTag returns.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.constant;

public enum OnlinePayExceptionMarkTag {
    SUCCESS_ON_ORDER_CHECKOUT(1),
    SUCCESS_ON_ORDEr_CANCEL(2),
    B_SCAN_C_QUERY_FAIL(4),
    B_SCAN_C_REFUND_FAIL(7);

    private int tag;

    OnlinePayExceptionMarkTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
