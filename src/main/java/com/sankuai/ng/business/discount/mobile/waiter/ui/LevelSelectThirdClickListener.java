/*
 * View.OnClickListener that passes each click, with its view, to onCloseClick of the
 * CampaignLevelSelectDialog it was built with.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class LevelSelectThirdClickListener implements View.OnClickListener {

    private final CampaignLevelSelectDialog dialog;

    public LevelSelectThirdClickListener(CampaignLevelSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onCloseClick(v);
    }
}
