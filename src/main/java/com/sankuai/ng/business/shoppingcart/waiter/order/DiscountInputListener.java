package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

/**
 * Sends every check change along with the preference captured at construction, so the handler
 * always receives that same Preferences2 object.
 */
class DiscountInputListener implements NumberInputDialog.CheckListener {
    private final OrderDetailActivity activity;
    private final Preferences2 preference;

    public DiscountInputListener(OrderDetailActivity activity, Preferences2 preference) {
        this.activity = activity;
        this.preference = preference;
    }

    @Override
    public void onCheckChanged(boolean checked) {
        OrderDetailActivity.accessor$OrderDetailActivity$lambda13(this.activity, this.preference, checked);
    }
}
