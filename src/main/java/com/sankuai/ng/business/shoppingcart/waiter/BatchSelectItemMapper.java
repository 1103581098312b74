/*
 * Wraps each IGoods in a new BatchSelectGoodsItem as the map step of an annimon Stream. It holds
 * no state, so the shared INSTANCE can serve every caller.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class BatchSelectItemMapper implements com.annimon.stream.function.Function<IGoods, BatchSelectGoodsItem> {

    public static final BatchSelectItemMapper INSTANCE = new BatchSelectItemMapper();

    public BatchSelectItemMapper() {
    }

    @Override
    public BatchSelectGoodsItem apply(IGoods iGoods) {
        return new BatchSelectGoodsItem(iGoods);
    }
}
