/*
 * Routes a click to TempGoodsFragment.showPrinterDialog and hands over the clicked view, keeping
 * no state beyond the fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.view.View;

/**
 * 第三个按钮点击监听器
 */
class TempGoodsThirdClickListener implements View.OnClickListener {
    private final TempGoodsFragment fragment;

    public TempGoodsThirdClickListener(TempGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPrinterDialog(v);
    }
}
