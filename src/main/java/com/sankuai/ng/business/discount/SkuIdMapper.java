/*
 * A shared, stateless mapping function from goods to their sku id. A null item would throw, so it
 * must come after any null filtering in a stream.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class SkuIdMapper implements Function<IGoods, Long> {
    private static final SkuIdMapper INSTANCE = new SkuIdMapper();

    private SkuIdMapper() {
    }

    public static Function<IGoods, Long> getInstance() {
        return INSTANCE;
    }

    @Override
    public Long apply(IGoods item) {
        return item.getSkuId();
    }
}
