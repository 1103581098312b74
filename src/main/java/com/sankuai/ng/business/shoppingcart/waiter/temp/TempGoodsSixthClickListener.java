/*
 * Routes a click to TempGoodsFragment.onCancelClick and hands over the clicked view, keeping no
 * state beyond the fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.view.View;

/**
 * 第六个按钮点击监听器
 */
class TempGoodsSixthClickListener implements View.OnClickListener {
    private final TempGoodsFragment fragment;

    public TempGoodsSixthClickListener(TempGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClick(v);
    }
}
