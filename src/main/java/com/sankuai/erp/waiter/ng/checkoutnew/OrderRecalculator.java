package com.sankuai.erp.waiter.ng.checkoutnew;

/**
 * The order calculation of {@link CheckoutCalculator}, under the name the oddment preview uses.
 */
public final class OrderRecalculator extends CheckoutCalculator {

    private OrderRecalculator() {
    }
}
