/*
 * Forwards each click to GoodsInfoDialogFragment.onDismissClicked, which dismisses the dialog.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.info;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final GoodsInfoDialogFragment fragment;

    public CloseClickListener(GoodsInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDismissClicked(v);
    }
}
