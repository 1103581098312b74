/*
 * Click listener that calls openFindHow on its MerchantTradeNumber with a fixed key. It differs
 * from MerchantTradeNumberSecondClick only in the key it passes.
 */
package com.meituan.android.yoda.fragment;

import android.view.View;

final class MerchantTradeNumberFirstClick implements View.OnClickListener {

    private final MerchantTradeNumber number;

    private MerchantTradeNumberFirstClick(MerchantTradeNumber number) {
        this.number = number;
    }

    public static View.OnClickListener create(MerchantTradeNumber number) {
        return new MerchantTradeNumberFirstClick(number);
    }

    @Override
    public void onClick(View v) {
        number.openFindHow("alipay");
    }
}
