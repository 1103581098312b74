/*
 * Click listener that forwards the clicked view and its stored Action1 to the static
 * cancelLockEnter. It keeps no other state.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.view.View;

import rx.functions.Action1;

class DeleteClickListener implements View.OnClickListener {
    private final Action1 callback;

    public DeleteClickListener(Action1 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AbstractOrderCommonService.cancelLockEnter(callback, v);
    }
}
