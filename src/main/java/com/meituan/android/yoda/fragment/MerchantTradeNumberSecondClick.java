/*
 * Click listener that calls openFindHow on its MerchantTradeNumber with a fixed key. It mirrors
 * MerchantTradeNumberFirstClick apart from that key.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class MerchantTradeNumberSecondClick implements View.OnClickListener {

    private final MerchantTradeNumber number;

    private MerchantTradeNumberSecondClick(MerchantTradeNumber number) {
        this.number = number;
    }

    public static View.OnClickListener create(MerchantTradeNumber number) {
        return new MerchantTradeNumberSecondClick(number);
    }

    @Override
    public void onClick(View v) {
        number.openFindHow("wechat");
    }
}
