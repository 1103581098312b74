/*
 * Adapts a map entry to goods for an annimon Stream map step. Each entry is passed, together with
 * the order captured at construction, to CampaignGoodsHelper.getAdditionalSkuIds.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Map;

final class AdditionalSkuMapper implements Function<Map.Entry, IGoods> {
    /**
     * Order fixed when of() builds the mapper; every apply call on this instance uses it.
     */
    private final Order order;

    private AdditionalSkuMapper(Order order) {
        this.order = order;
    }

    public static Function<Map.Entry, IGoods> of(Order order) {
        return new AdditionalSkuMapper(order);
    }

    @Override
    public IGoods apply(Map.Entry item) {
        return CampaignGoodsHelper.getAdditionalSkuIds(order, item);
    }
}
