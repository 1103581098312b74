/*
 * View.OnClickListener that passes each click, with its view, to onDismissClicked of the
 * BaseCampaignGoodsSelectDialog given at construction.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class GoodsSelectDialogFirstClickListener implements View.OnClickListener {

    private final BaseCampaignGoodsSelectDialog dialog;

    public GoodsSelectDialogFirstClickListener(BaseCampaignGoodsSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
