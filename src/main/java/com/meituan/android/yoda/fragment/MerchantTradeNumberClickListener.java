/*
 * Click listener that calls loadData on its MerchantTradeNumber for any click, regardless of which
 * view was clicked. Instances are built through create.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class MerchantTradeNumberClickListener implements View.OnClickListener {

    private final MerchantTradeNumber number;

    private MerchantTradeNumberClickListener(MerchantTradeNumber number) {
        this.number = number;
    }

    public static View.OnClickListener create(MerchantTradeNumber number) {
        return new MerchantTradeNumberClickListener(number);
    }

    @Override
    public void onClick(View v) {
        number.loadData();
    }
}
