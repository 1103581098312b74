package com.sankuai.ng.deal.pay.sdk.helper;

import com.sankuai.ng.config.sdk.business.DinnerScanCodeAutoPaymentCheckoutType;

/**
 * Pay mode of the waiter device's checkout.
 */
public final class PayModeHelper {

    private PayModeHelper() {
    }

    /**
     * Whether the waiter's checkout closes the order by itself once it is paid in full: the
     * "auto checkout after pay" setting is "all channels" or "only customer bill / pre-bill /
     * waiter device".
     */
    public static boolean isAutoCheckout() {
        DinnerScanCodeAutoPaymentCheckoutType type = AutoCheckoutHelper.getCheckoutType();
        return type == DinnerScanCodeAutoPaymentCheckoutType.ALL_AUTO_CHECKOUT
                || type == DinnerScanCodeAutoPaymentCheckoutType.ONLY_PRE_CHECKOUT_CUSTOMER_AUTO_CHECKOUT;
    }
}
