/*
 * Binds one goods item to a more-action popup: when an entry is picked, the chosen MoreActionItem
 * and the goods captured at construction go to the activity's goodsOption, so each item needs its
 * own listener instance.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.MoreActionPopup;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * More action click listener that forwards to activity.
 */
class GoodsMoreActionClickListener implements MoreActionPopup.OnItemClickListener {

    private final OrderDetailActivity activity;
    private final IGoods goods;

    public GoodsMoreActionClickListener(OrderDetailActivity activity, IGoods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onItemClick(MoreActionItem item) {
        activity.goodsOption(goods, item);
    }
}
