/*
 * Stepper listener tied to one breakage item; each count change is passed with that item to
 * GoodsBreakageViewHolder.updateCount, which stores it as the breakage count.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage;

import com.sankuai.ng.common.widget.mobile.view.NumberLayout;

class NumberCountListener implements NumberLayout.CountListener {

    private final GoodsBreakageItem item;

    public NumberCountListener(GoodsBreakageItem item) {
        this.item = item;
    }

    @Override
    public void onCountChanged(int count, boolean updateView) {
        GoodsBreakageViewHolder.updateCount(this.item, count, updateView);
    }
}
