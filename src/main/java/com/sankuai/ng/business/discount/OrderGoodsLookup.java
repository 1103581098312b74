/*
 * Maps one related-goods entry to the order goods whose key it holds, for the grouping step in
 * CampaignGoodsHelper.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Map;

final class OrderGoodsLookup implements Function<Map.Entry<String, ?>, IGoods> {

    private final Order order;

    private OrderGoodsLookup(Order order) {
        this.order = order;
    }

    static Function<Map.Entry<String, ?>, IGoods> of(Order order) {
        return new OrderGoodsLookup(order);
    }

    @Override
    public IGoods apply(Map.Entry<String, ?> entry) {
        // Only the entry key is used; the value is ignored.
        return order.getGoods(entry.getKey());
    }
}
