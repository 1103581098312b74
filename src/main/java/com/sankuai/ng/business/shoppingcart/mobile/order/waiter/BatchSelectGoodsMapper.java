/*
 * Stateless Stream mapping function that wraps each IGoods element in a BatchSelectGoodsItem, with
 * one shared instance serving all callers.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class BatchSelectGoodsMapper implements com.annimon.stream.function.Function {
    public static final BatchSelectGoodsMapper INSTANCE = new BatchSelectGoodsMapper();

    public BatchSelectGoodsMapper() {
    }

    @Override
    public Object apply(Object obj) {
        // Each call builds a new wrapper, so mapping the same goods twice yields two distinct
        // items.
        return new BatchSelectGoodsItem((IGoods) obj);
    }
}
