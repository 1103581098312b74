/*
 * Dismiss listener that forwards the DialogInterface to the fragment's onDismissed. The fragment
 * is fixed at construction, and a null fragment fails only when a dismiss fires.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import android.content.DialogInterface;

/**
 * 自定义监听dismiss，dismiss时回调BasePickGoodsDialogFragment.onDismissed
 */
class PickGoodsDismissListener implements DialogInterface.OnDismissListener {
    private final BasePickGoodsDialogFragment fragment;

    public PickGoodsDismissListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.onDismissed(dialog);
    }
}
