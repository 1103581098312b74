/*
 * Forwards the ids picked in a SelectDialog to TempGoodsFragment.onPrintersSelected, holding only
 * the fragment reference.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import com.sankuai.ng.common.widget.mobile.dialog.SelectDialog;

import java.util.ArrayList;

/**
 * 商品选择监听器
 */
class TempGoodsSelectListener implements SelectDialog.OnSelectListener<Long> {
    private final TempGoodsFragment fragment;

    public TempGoodsSelectListener(TempGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(ArrayList<Long> selectedIds) {
        // The list is passed through as received, including when it is empty.
        fragment.onPrintersSelected(selectedIds);
    }
}
