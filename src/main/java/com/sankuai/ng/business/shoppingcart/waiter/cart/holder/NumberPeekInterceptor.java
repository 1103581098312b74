/*
 * Stateless click interceptor for the quantity stepper, shared through INSTANCE. It delegates each
 * click to CartGoodsItemHolder.onNumberViewClick.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.view.View;

import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;

class NumberPeekInterceptor implements NumberPeekLayout.ClickInterceptor {
    public static final NumberPeekInterceptor INSTANCE = new NumberPeekInterceptor();

    public NumberPeekInterceptor() {}

    @Override
    public boolean onInterceptClick(NumberPeekLayout obj, View v) {
        return CartGoodsItemHolder.onNumberViewClick(obj, v);
    }
}
