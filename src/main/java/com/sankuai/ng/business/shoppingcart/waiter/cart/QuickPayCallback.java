/*
 * Quick-pay condition that caches nothing: each isEnabled call asks the activity's static accessor
 * lambda12 again for the current answer.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.checkout.service.quickpay.QuickPayCondition;

class QuickPayCallback implements QuickPayCondition {
    private final ShoppingCartActivity activity;

    public QuickPayCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isEnabled() {
        return ShoppingCartActivity.accessor$ShoppingCartActivity$lambda12(activity);
    }
}
