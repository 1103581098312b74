/*
 * Forwards every click on the view it is attached to into the dialog's dismiss handler, passing
 * the clicked view along.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class CampaignSelectClickListener2 implements View.OnClickListener {
    private final CampaignSelectDialog dialog;

    public CampaignSelectClickListener2(CampaignSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
