/*
 * View.OnClickListener that passes each click, with its view, to onConfirmClick of the
 * BaseCampaignGoodsSelectDialog given at construction.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.view.View;

class GoodsSelectDialogSecondClickListener implements View.OnClickListener {

    private final BaseCampaignGoodsSelectDialog dialog;

    public GoodsSelectDialogSecondClickListener(BaseCampaignGoodsSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClick(v);
    }
}
