/*
 * Routes a click to TempGoodsFragment.showCategoryDialog and hands over the clicked view, keeping
 * no state beyond the fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.view.View;

/**
 * 第一个按钮点击监听器
 */
class TempGoodsFirstClickListener implements View.OnClickListener {
    private final TempGoodsFragment fragment;

    public TempGoodsFirstClickListener(TempGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCategoryDialog(v);
    }
}
