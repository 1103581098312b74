package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.config.sdk.goods.GoodsSpu;

/**
 * Yields the sell status of each GoodsSpu, not a code, for later status filtering.
 */
class SkuCodeMapper implements com.annimon.stream.function.Function {
    public static final SkuCodeMapper INSTANCE = new SkuCodeMapper();

    public SkuCodeMapper() {
    }

    @Override
    public Object apply(Object spu) {
        return ((GoodsSpu) spu).getSellStatus();
    }
}
