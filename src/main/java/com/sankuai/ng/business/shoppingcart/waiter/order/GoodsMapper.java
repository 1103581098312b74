package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Stream function that maps a goods through the activity.
 */
class GoodsMapper implements com.annimon.stream.function.Function {

    /**
     * Holds no state, so one shared instance serves every stream map call.
     */
    public static final GoodsMapper INSTANCE = new GoodsMapper();

    public GoodsMapper() {
    }

    @Override
    public Object apply(Object o) {
        // An element that is not an IGoods makes this cast throw ClassCastException.
        IGoods goodsItem = (IGoods) o;
        // 称重商品数量按照1来计算
        return goodsItem.isWeight() ? 1 : goodsItem.getCount();
    }
}
