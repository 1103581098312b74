/*
 * Maps each goods to its sku id as a Long, so a stream of goods yields sku ids. INSTANCE is
 * stateless and can be shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class SkuIdMapper implements Function<IGoods, Long> {
    public static final SkuIdMapper INSTANCE = new SkuIdMapper();

    public SkuIdMapper() {
    }

    @Override
    public Long apply(IGoods value) {
        return value.getSkuId();
    }
}
