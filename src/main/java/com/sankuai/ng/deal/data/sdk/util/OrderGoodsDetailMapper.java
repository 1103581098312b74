package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;

/**
 * Holds the order, so each order gets a new instance instead of a shared singleton.
 */
final class OrderGoodsDetailMapper implements Function {
    private final Order order;

    private OrderGoodsDetailMapper(Order order) {
        this.order = order;
    }

    public static Function of(Order order) {
        return new OrderGoodsDetailMapper(order);
    }

    @Override
    public Object apply(Object o) {
        // Every element must be a GoodsDetailBean; the bound order is passed along with it.
        GoodsDetailBean detail = (GoodsDetailBean) o;
        // The detail names its goods by number; goods missing from the order map to null.
        return GoodsToDiscountGoodsMapper.getInstance().apply(order.getGoods(detail.getGoodsNo()));
    }
}
