/*
 * Key mapper for the uuid-to-quantity map built in StockDeductionCalculator, returning each goods
 * item's UUID from one shared stateless instance.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Map 的 key 映射：取商品 UUID。
 */
final class GoodsUuidFunction implements com.annimon.stream.function.Function {

    private static final GoodsUuidFunction INSTANCE = new GoodsUuidFunction();

    private GoodsUuidFunction() { }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((IGoods) o).getUUID();
    }
}
