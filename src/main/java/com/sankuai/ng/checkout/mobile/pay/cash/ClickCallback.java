/*
 * Single-method callback the input layout uses for taps on its comment and recharge texts.
 */
package com.sankuai.ng.checkout.mobile.pay.cash;

public interface ClickCallback {
    void onClick();
}
