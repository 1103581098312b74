package com.sankuai.erp.waiter.ng.checkoutnew;

/**
 * The order calculation of {@link CheckoutCalculator}, under the name the member screens use.
 */
public final class OrderCalculator extends CheckoutCalculator {

    private OrderCalculator() {
    }
}
