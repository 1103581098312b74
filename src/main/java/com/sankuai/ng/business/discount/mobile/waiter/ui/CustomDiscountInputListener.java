/*
 * Adapts the rate adapter's click callback to the fragment, handing the clicked rate string
 * straight to its rate handler without checking or converting it.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

class CustomDiscountInputListener implements DiscountRateAdapter.RateClickListener {
    private final CustomDiscountFragment fragment;

    public CustomDiscountInputListener(CustomDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRateClick(String rate) {
        fragment.onRateClick(rate);
    }
}
