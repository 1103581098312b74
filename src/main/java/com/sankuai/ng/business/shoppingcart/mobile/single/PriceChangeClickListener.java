/*
 * Sends header price-button clicks to onChangePriceClick, which acts only with the modify-price
 * permission.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import android.view.View;

class PriceChangeClickListener implements View.OnClickListener {

    private final BasePickGoodsDialogFragment fragment;

    public PriceChangeClickListener(BasePickGoodsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onChangePriceClick(view);
    }
}
