/*
 * Click listener that passes the clicked view straight to the fragment's onCommentClick. The
 * fragment reference is set once in the constructor and never changes.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import android.view.View;

/**
 * 自定义点击监听器，点击时回调到BasePickGoodsDialogFragment.onCommentClick
 */
class PickGoodsFirstClickListener implements View.OnClickListener {
    private final BasePickGoodsDialogFragment fragment;

    public PickGoodsFirstClickListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCommentClick(view);
    }
}
