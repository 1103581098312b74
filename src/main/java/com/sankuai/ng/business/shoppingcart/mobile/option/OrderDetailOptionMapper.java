/*
 * Stream mapping function that turns each order-detail ActionProvider into its action for the
 * captured order, goods and state. A null result means the provider offers nothing.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class OrderDetailOptionMapper implements Function {
    private final Order order;
    private final IGoods goods;
    private final State state;

    public OrderDetailOptionMapper(Order order, IGoods goods, State state) {
        this.order = order;
        this.goods = goods;
        this.state = state;
    }

    @Override
    public Object apply(Object t) {
        // The input must be an ActionProvider, or the cast throws.
        return MoreActionBuilder.applyOrderDetailOption(order, goods, state, (ActionProvider) t);
    }
}
