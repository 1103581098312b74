package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.MoreActionClickListener;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * More action click listener that forwards to activity.
 */
class GoodsMoreActionClickListener implements MoreActionClickListener {

    /**
     * Binds one goods to the listener, so each clicked item is forwarded together with the goods
     * this listener was created for.
     */
    private final OrderDetailActivity activity;
    private final IGoods goods;

    public GoodsMoreActionClickListener(OrderDetailActivity activity, IGoods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onClick(MoreActionItem item) {
        // The item is passed through unchanged, with no null check.
        OrderDetailActivity.accessor$OrderDetailActivity$lambda26(activity, goods, item);
    }
}
