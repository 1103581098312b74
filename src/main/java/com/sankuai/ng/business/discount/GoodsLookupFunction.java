/*
 * Stream mapping function that turns a goods uuid into the goods held by the order given at
 * construction, by delegating to OrderGoodsHelper2.findGoods; the result is not checked here, and
 * callers filter it.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class GoodsLookupFunction implements Function<String, IGoods> {

    private final Order order;

    private GoodsLookupFunction(Order order) {
        this.order = order;
    }

    public static Function<String, IGoods> of(Order order) {
        return new GoodsLookupFunction(order);
    }

    @Override
    public IGoods apply(String uuid) {
        return OrderGoodsHelper2.findGoods(order, uuid);
    }
}
