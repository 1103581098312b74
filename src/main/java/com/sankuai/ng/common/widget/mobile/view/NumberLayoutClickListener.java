/*
 * Click listener that forwards every click, with the clicked view, to the NumberLayout's
 * onIncreaseClick.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.view.View;

class NumberLayoutClickListener implements View.OnClickListener {
    private final NumberLayout numberLayout;

    public NumberLayoutClickListener(NumberLayout numberLayout) {
        this.numberLayout = numberLayout;
    }

    @Override
    public void onClick(View v) {
        numberLayout.onIncreaseClick(v);
    }
}
