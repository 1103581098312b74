/*
 * Stream predicate that drops null goods, such as the null a goods lookup returns for a number
 * missing from its map, before further processing.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.OrderGoodsBase;

/**
 * Shared stateless predicate that keeps non-null goods.
 */
final class GoodsFilter implements Predicate<OrderGoodsBase> {

    private static final GoodsFilter INSTANCE = new GoodsFilter();

    private GoodsFilter() {
    }

    public static Predicate<OrderGoodsBase> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderGoodsBase goods) {
        return goods != null;
    }
}
