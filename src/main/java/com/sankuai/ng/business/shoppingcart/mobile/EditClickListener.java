/*
 * Click listener that hands the clicked view and its stored Action1 callback to the static
 * confirmLockEnter on each click.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.view.View;

import rx.functions.Action1;

class EditClickListener implements View.OnClickListener {
    private final Action1 callback;

    public EditClickListener(Action1 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AbstractOrderCommonService.confirmLockEnter(callback, v);
    }
}
