package com.sankuai.erp.waiter.ng.checkoutnew;

/**
 * The screen the checkout activity shows its order, payments and discounts on (the checkout
 * fragment); what it is told comes through CheckoutActivity.CheckoutObserver.
 */
public interface CheckoutView {
}
