/*
 * Click listener that hands each click to MemberLoginHolder.dispatchClick, which passes it on to
 * the wrapped listener only when that listener is not null.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.view.View;

class MemberLoginClickForwarder implements View.OnClickListener {
    private final View.OnClickListener listener;

    public MemberLoginClickForwarder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        MemberLoginHolder.dispatchClick(listener, v);
    }
}
