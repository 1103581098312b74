/*
 * Resolves a DiscountGoods to the order's goods by goods number. In a union order a plain goods is
 * swapped for the goods found under its union UUID, so reduce infos are built per union goods.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class GoodsResolver implements Function {

    private final Order order;

    private GoodsResolver(Order order) {
        this.order = order;
    }

    public static Function of(Order order) {
        return new GoodsResolver(order);
    }

    @Override
    public Object apply(Object t) {
        DiscountGoods goods = (DiscountGoods) t;
        IGoods iGoods = order.getGoods(goods.getGoodsNo());
        // Returns null when the number is not in the order or the union lookup finds nothing;
        // NonNullGoodsFilter drops those before they are used.
        return order.isUnionOrder() && iGoods != null && !(iGoods instanceof UnionGoods) ? order.getGoods(iGoods.getUnionUuid()) : iGoods;
    }
}
