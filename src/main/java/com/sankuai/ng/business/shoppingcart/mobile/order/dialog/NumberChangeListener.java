/*
 * Count listener bound to one goods entry: each NumberLayout count change is forwarded with that
 * goods, the new count and the increase flag to BaseGoodsRefundsDialog.onBreakageLimitChanged, so
 * each goods row needs its own instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import com.sankuai.ng.common.widget.mobile.view.NumberLayout;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class NumberChangeListener implements NumberLayout.CountListener {

    private final BaseGoodsRefundsDialog dialog;

    private final IGoods goods;

    public NumberChangeListener(BaseGoodsRefundsDialog dialog, IGoods goods) {
        this.dialog = dialog;
        this.goods = goods;
    }


    @Override
    public void onCountChanged(int count, boolean increase) {
        this.dialog.onBreakageLimitChanged(this.goods, count, increase);
    }
}
