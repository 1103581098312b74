/*
 * Stateless stream Function that passes each CartItemGoods to
 * CampaignOperatePresenter2.streamGoods, reusable through INSTANCE; OrderItemFunction calls
 * streamGoodsOf instead.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

class OrderItemMapper implements Function {
    public static final OrderItemMapper INSTANCE = new OrderItemMapper();

    public OrderItemMapper() {
    }

    @Override
    public Object apply(Object item) {
        return CampaignOperatePresenter2.streamGoods((CartItemGoods) item);
    }
}
