package com.sankuai.ng.business.shoppingcart.mobile.single;

import android.view.View;

/**
 * 重量栏点击监听，点击时回调到BasePickGoodsDialogFragment.onWeightClick
 */
class PickGoodsSecondClickListener implements View.OnClickListener {
    private final BasePickGoodsDialogFragment fragment;

    public PickGoodsSecondClickListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Forwards the clicked view to onWeightClick. A null fragment fails only when a click
        // arrives.
        fragment.onWeightClick(view);
    }
}
