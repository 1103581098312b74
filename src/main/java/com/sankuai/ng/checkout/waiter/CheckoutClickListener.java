/*
 * Hands every view click to CheckoutFragment.onCheckoutClick, which tells buttons apart by the
 * view.
 */
package com.sankuai.ng.checkout.waiter;

import android.view.View;

class CheckoutClickListener implements View.OnClickListener {

    private final CheckoutFragment fragment;

    public CheckoutClickListener(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCheckoutClick(view);
    }
}
