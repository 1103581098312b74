/*
 * A stream mapping function that wraps each IGoods element in a new BatchSelectGoodsItem.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class BatchSelectGoodsMapper implements com.annimon.stream.function.Function {
    public static final BatchSelectGoodsMapper INSTANCE = new BatchSelectGoodsMapper();

    public BatchSelectGoodsMapper() {
    }

    @Override
    public Object apply(Object value) {
        // The cast throws ClassCastException for any element that is not an IGoods. It has no
        // state, so INSTANCE can be reused.
        return new BatchSelectGoodsItem((IGoods) value);
    }
}
