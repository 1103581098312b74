/*
 * Routes a click from the attached view to the fragment's deduction handler, passing the clicked
 * view unchanged and keeping no state.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class CustomDiscountClickListener3 implements View.OnClickListener {
    private final CustomDiscountFragment fragment;

    public CustomDiscountClickListener3(CustomDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDeductionClick(v);
    }
}
