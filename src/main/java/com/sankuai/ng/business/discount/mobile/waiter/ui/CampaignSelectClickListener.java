package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

/**
 * Forwards every click to onConfirmClick of the campaign dialog it holds.
 */
class CampaignSelectClickListener implements View.OnClickListener {

    private final CampaignSelectDialog dialog;

    public CampaignSelectClickListener(CampaignSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClick(v);
    }
}
