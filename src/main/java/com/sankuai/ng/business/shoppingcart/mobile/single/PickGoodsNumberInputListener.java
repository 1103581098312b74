/*
 * Adapter for NumberInputDialog results that passes price, comment and extra value to the
 * fragment's onPriceEdited, unchanged and in the same order. The fragment is bound once at
 * construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

/**
 * 自定义监听数字输入的回调，回调到BasePickGoodsDialogFragment.onPriceEdited
 */
class PickGoodsNumberInputListener implements NumberInputDialog.ResultListener {
    private final BasePickGoodsDialogFragment fragment;

    public PickGoodsNumberInputListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(double price, String comment, double extraValue) {
        fragment.onPriceEdited(price, comment, extraValue);
    }
}
