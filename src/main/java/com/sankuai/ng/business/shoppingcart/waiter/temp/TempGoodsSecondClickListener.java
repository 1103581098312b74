/*
 * Routes a click to TempGoodsFragment.showUnitDialog and hands over the clicked view, keeping no
 * state beyond the fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.view.View;

/**
 * 第二个按钮点击监听器
 */
class TempGoodsSecondClickListener implements View.OnClickListener {
    private final TempGoodsFragment fragment;

    public TempGoodsSecondClickListener(TempGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showUnitDialog(v);
    }
}
