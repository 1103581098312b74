/*
 * Maps a GoodsSpu to its start time as a boxed Long; INSTANCE is stateless and shareable, and a
 * null spu throws NullPointerException.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;

class GoodsSkuMapper implements Function<GoodsSpu, Long> {

    public static final GoodsSkuMapper INSTANCE = new GoodsSkuMapper();

    public GoodsSkuMapper() {}

    @Override
    public Long apply(GoodsSpu spu) {
        return spu.getStartTime();
    }
}
