/*
 * View.OnClickListener that passes each click, with its view, to onDismissClicked of the
 * CampaignLevelSelectDialog it was built with.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class LevelSelectFirstClickListener implements View.OnClickListener {

    private final CampaignLevelSelectDialog dialog;

    public LevelSelectFirstClickListener(CampaignLevelSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
