/*
 * Hands a number-input dialog's result to TempGoodsFragment.setNumberText, together with the
 * TextView this listener was created for.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

/**
 * 临时商品数字输入监听器
 */
class TempGoodsNumberListener implements NumberInputDialog.ResultListener {
    private final TempGoodsFragment fragment;
    /**
     * Bound at construction, so each result targets the view that was given when the dialog was
     * opened.
     */
    private final TextView textView;

    public TempGoodsNumberListener(TempGoodsFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onResult(double originCount, String changeCount, double price) {
        fragment.setNumberText(textView, originCount, changeCount, price);
    }
}
