/*
 * Passes the present dialog's confirmed count and reason to the activity's order presenter, along
 * with a goods map shared with the caller. In batch mode the map is updated first, so the
 * presenter sees this item's count.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.BatchGoodsPresentDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

/**
 * BatchGoodsPresentDialog.PresentListener callback that forwards to activity.
 */
class BatchPresentCallback implements BatchGoodsPresentDialog.PresentListener {

    private final OrderDetailActivity activity;
    private final boolean batchMode;
    private final Map goodsMap;
    private final IGoods goods;

    public BatchPresentCallback(OrderDetailActivity activity, boolean batchMode,
                                Map goodsMap, IGoods goods) {
        this.activity = activity;
        this.batchMode = batchMode;
        this.goodsMap = goodsMap;
        this.goods = goods;
    }

    @Override
    public void onConfirm(int count, String reason) {
        // Only batch mode writes into the map, keyed by this item's UUID; confirming again for the
        // same UUID overwrites the earlier count.
        if (batchMode) {
            goodsMap.put(goods.getUUID(), count);
        }
        activity.orderPresenter().showPaymentResult(false, goodsMap, reason);
    }
}
