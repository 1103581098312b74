/*
 * ValueCallback2 for MerchantTradeNumber. A Boolean true schedules
 * MerchantTradeNumberRefreshRunnable, which calls submitPayOrderId, through number.postDelayed;
 * null or false does nothing.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

final class MerchantTradeNumberBooleanCallback implements ValueCallback2 {

    private final MerchantTradeNumber number;

    private MerchantTradeNumberBooleanCallback(MerchantTradeNumber number) {
        this.number = number;
    }

    public static ValueCallback2 create(MerchantTradeNumber number) {
        return new MerchantTradeNumberBooleanCallback(number);
    }

    @Override
    public void onValue(Object data) {
        // The null check runs before the cast, so null is ignored. Non-null data that is not a
        // Boolean throws ClassCastException.
        if (data != null && (Boolean) data) {
            number.postDelayed(MerchantTradeNumberRefreshRunnable.create(number), 66L);
        }
    }
}
