package com.sankuai.ng.business.shoppingcart.mobile.single;

import android.view.View;

/**
 * 自定义监听点击，点击时回调到BasePickGoodsDialogFragment.onEditDetailClick
 */
class PickGoodsSecondClickListener implements View.OnClickListener {
    private final BasePickGoodsDialogFragment fragment;

    public PickGoodsSecondClickListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Forwards the clicked view to onEditDetailClick. A null fragment fails only when a click
        // arrives.
        fragment.onEditDetailClick(view);
    }
}
