/*
 * Starts a custom goods-reduce discount for just the tapped item on the current order from
 * OrderDataCenter, with the pick-goods flow as its source. The presenter argument is not used.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter.CartWaiterPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.utils.CustomDiscountHelper;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Collections;

class ReduceGoodsHandler implements WaiterActionHandler {

    @Override
    public void handle(IGoods goods, CartWaiterPresenter presenter) {
        Order order = OrderDataCenter.getInstance().getOrder();
        CustomDiscountHelper.applyCustomDiscount(order, CustomType.GOODS_REDUCE, Collections.singletonList(goods),
                DiscountShowFrom.FROM_PICK_GOODS);
    }
}
