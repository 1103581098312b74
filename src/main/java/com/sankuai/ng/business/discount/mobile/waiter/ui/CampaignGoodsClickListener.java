/*
 * Forwards every click on the view it is attached to to the dialog's onCloseClick, passing that
 * view along unchanged.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class CampaignGoodsClickListener implements View.OnClickListener {
    private final BaseCampaignGoodsSelectDialog dialog;

    public CampaignGoodsClickListener(BaseCampaignGoodsSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onCloseClick(v);
    }
}
