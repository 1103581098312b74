/*
 * Click listener that passes its stored Action1 callback and the clicked view to the static
 * dismissLockTips on every click.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.view.View;

import rx.functions.Action1;

class SelectClickListener implements View.OnClickListener {
    private final Action1 callback;

    public SelectClickListener(Action1 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AbstractOrderCommonService.dismissLockTips(callback, v);
    }
}
