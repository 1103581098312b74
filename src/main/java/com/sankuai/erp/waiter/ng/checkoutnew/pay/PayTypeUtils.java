package com.sankuai.erp.waiter.ng.checkoutnew.pay;

import com.sankuai.sjst.rms.ls.order.util.PayUtil;

/**
 * Kinds of pay types.
 */
public final class PayTypeUtils {

    private PayTypeUtils() {
    }

    /** Paid through an online channel (scan, wallet) rather than recorded by hand. */
    public static boolean isOnlinePay(int payType) {
        return PayUtil.isOnlinePay(payType);
    }
}
