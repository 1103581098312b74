/*
 * Runnable that calls submitPayOrderId on its MerchantTradeNumber.
 * MerchantTradeNumberBooleanCallback posts it, with a delay, once it receives true.
 */
package com.meituan.android.yoda.fragment;

final class MerchantTradeNumberRefreshRunnable implements Runnable {

    private final MerchantTradeNumber number;

    private MerchantTradeNumberRefreshRunnable(MerchantTradeNumber number) {
        this.number = number;
    }

    public static Runnable create(MerchantTradeNumber number) {
        return new MerchantTradeNumberRefreshRunnable(number);
    }

    @Override
    public void run() {
        number.submitPayOrderId();
    }
}
