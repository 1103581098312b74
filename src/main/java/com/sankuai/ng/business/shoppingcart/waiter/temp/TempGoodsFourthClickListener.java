/*
 * Routes a click to TempGoodsFragment.onDismissClicked and hands over the clicked view, keeping no
 * state beyond the fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.view.View;

/**
 * 第四个按钮点击监听器
 */
class TempGoodsFourthClickListener implements View.OnClickListener {
    private final TempGoodsFragment fragment;

    public TempGoodsFourthClickListener(TempGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDismissClicked(v);
    }
}
