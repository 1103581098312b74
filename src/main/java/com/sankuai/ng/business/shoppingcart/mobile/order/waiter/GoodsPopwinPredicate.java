/*
 * A filter for MoreActionItem entries. test keeps an item only when
 * WaiterOrderDetailPresenter.isOptionAvailable accepts it for the order and goods fixed at
 * construction. Each goods needs its own predicate instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class GoodsPopwinPredicate implements Predicate {
    private final Order order;
    private final IGoods goods;

    public GoodsPopwinPredicate(Order order, IGoods goods) {
        this.order = order;
        this.goods = goods;
    }

    @Override
    public boolean test(Object obj) {
        return WaiterOrderDetailPresenter.isOptionAvailable(this.order, this.goods, (MoreActionItem) obj);
    }
}
