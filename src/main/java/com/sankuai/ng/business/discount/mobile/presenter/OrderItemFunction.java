/*
 * Stateless stream Function that maps each CartItemGoods through
 * CampaignOperatePresenter2.streamGoodsOf; OrderItemMapper has the same shape but calls
 * streamGoods.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

class OrderItemFunction implements Function {
    public static final OrderItemFunction INSTANCE = new OrderItemFunction();

    public OrderItemFunction() {
    }

    @Override
    public Object apply(Object goods) {
        return CampaignOperatePresenter2.streamGoodsOf((CartItemGoods) goods);
    }
}
