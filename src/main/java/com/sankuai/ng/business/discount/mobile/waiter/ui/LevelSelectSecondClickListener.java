/*
 * View.OnClickListener that passes each click, with its view, to onConfirmClick of the
 * CampaignLevelSelectDialog it was built with.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class LevelSelectSecondClickListener implements View.OnClickListener {

    private final CampaignLevelSelectDialog dialog;

    public LevelSelectSecondClickListener(CampaignLevelSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClick(v);
    }
}
