/*
 * Stream predicate bound to one Order and one CustomType that keeps goods for which
 * OrderGoodsHelper2.canApplyGoodsCustom(order, customType, goods) is true. Unlike
 * CustomTypeGoodsFilter, the decision can also depend on the order.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 订单商品过滤，结合指定订单与customType筛选订单商品。
 */
final class OrderCustomTypeGoodsFilter implements Predicate {

    private final CustomType customType;

    private final Order order;

    /**
     * create and the constructor take the order first, matching the argument order of the helper
     * call.
     */
    private OrderCustomTypeGoodsFilter(Order order, CustomType customType) {
        this.order = order;
        this.customType = customType;
    }

    public static Predicate create(Order order, CustomType customType) {
        return new OrderCustomTypeGoodsFilter(order, customType);
    }

    @Override
    public boolean test(Object value) {
        IGoods goods = (IGoods) value;
        return OrderGoodsHelper2.canApplyGoodsCustom(order, customType, goods);
    }
}
