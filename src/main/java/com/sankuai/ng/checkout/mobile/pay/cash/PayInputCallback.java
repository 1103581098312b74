/*
 * Events the input layout sends to its owner: a price change, a submit and a cancel.
 */
package com.sankuai.ng.checkout.mobile.pay.cash;

public interface PayInputCallback {

    void onPayPriceChange2(long price, String text);

    void onPaySubmit2(long price, String text);

    void onCancel();
}
