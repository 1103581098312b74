/*
 * CompleteListener that hides the soft keyboard for a MerchantTradeNumber's inputView, through
 * ViewUtils2.hideSoftInput, whenever onComplete fires.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.CompleteListener;
import com.meituan.android.yoda.util.ViewUtils2;

final class MerchantTradeNumberActionCallback implements CompleteListener {

    private final MerchantTradeNumber number;

    private MerchantTradeNumberActionCallback(MerchantTradeNumber number) {
        this.number = number;
    }

    public static CompleteListener create(MerchantTradeNumber number) {
        return new MerchantTradeNumberActionCallback(number);
    }

    @Override
    public void onComplete() {
        // inputView is read at call time, not captured at creation, so the call uses whatever view
        // the field holds when onComplete runs.
        ViewUtils2.hideSoftInput(number.inputView);
    }
}
