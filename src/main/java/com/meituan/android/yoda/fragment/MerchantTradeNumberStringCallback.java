/*
 * ValueCallback2 that passes each String value, together with the id of the MerchantTradeNumber's
 * inputView, to recordInput on the shared BehaviorRecorder instance.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;

final class MerchantTradeNumberStringCallback implements ValueCallback2 {

    private final MerchantTradeNumber number;

    private MerchantTradeNumberStringCallback(MerchantTradeNumber number) {
        this.number = number;
    }

    public static ValueCallback2 create(MerchantTradeNumber number) {
        return new MerchantTradeNumberStringCallback(number);
    }

    @Override
    public void onValue(Object data) {
        // The cast lets null through as a null String but throws ClassCastException for any
        // non-String data.
        BehaviorRecorder.getInstance().recordInput((String) data, number.inputView.getId());
    }
}
