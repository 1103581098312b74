package com.sankuai.ng.deal.pay.sdk.helper;

/**
 * Remembers whether an online pay of the current order arrived (set when new pays come in).
 */
public final class PayStateHelper {

    private static volatile boolean paySuccess;

    private PayStateHelper() {
    }

    public static void setPaySuccess(boolean success) {
        paySuccess = success;
    }
}
