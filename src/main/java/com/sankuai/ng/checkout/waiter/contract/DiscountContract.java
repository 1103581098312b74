/*
 * Declares an empty view marker and a callback that reports a new discount as a long.
 */
package com.sankuai.ng.checkout.waiter.contract;

public interface DiscountContract {
    interface DiscountView {}

    interface DiscountCallback {

        void onDiscountChanged(long discount);
    }
}
