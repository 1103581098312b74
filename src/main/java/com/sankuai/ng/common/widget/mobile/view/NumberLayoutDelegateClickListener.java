/*
 * Click listener that forwards every click, with the clicked view, to the NumberLayout's
 * onDecreaseClick.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.view.View;

class NumberLayoutDelegateClickListener implements View.OnClickListener {
    private final NumberLayout numberLayout;

    public NumberLayoutDelegateClickListener(NumberLayout numberLayout) {
        this.numberLayout = numberLayout;
    }

    @Override
    public void onClick(View v) {
        numberLayout.onDecreaseClick(v);
    }
}
