/*
 * Routes a click to TempGoodsFragment.showCommentDialog and hands over the clicked view, keeping
 * no state beyond the fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.view.View;

/**
 * 第七个按钮点击监听器
 */
class TempGoodsSeventhClickListener implements View.OnClickListener {
    private final TempGoodsFragment fragment;

    public TempGoodsSeventhClickListener(TempGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCommentDialog(v);
    }
}
