/*
 * Routes a click from the attached view to the fragment's discount handler, passing the clicked
 * view unchanged and keeping no state.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class CustomDiscountClickListener4 implements View.OnClickListener {
    private final CustomDiscountFragment fragment;

    public CustomDiscountClickListener4(CustomDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDiscountClick(v);
    }
}
