/*
 * Sends confirm-button clicks to the fragment's onConfirmClick, which calls decreaseCount and
 * reports the click.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    private final BasePickGoodsDialogFragment fragment;

    public ConfirmClickListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onConfirmClick(view);
    }
}
