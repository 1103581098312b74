/*
 * Routes a click to TempGoodsFragment.onNumberFieldClick and hands over the clicked view, keeping
 * no state beyond the fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.view.View;

/**
 * 第五个按钮点击监听器
 */
class TempGoodsFifthClickListener implements View.OnClickListener {
    private final TempGoodsFragment fragment;

    public TempGoodsFifthClickListener(TempGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onNumberFieldClick(v);
    }
}
