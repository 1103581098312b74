package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.config.sdk.goods.GoodsSpu;

/**
 * Converts each GoodsSpu into its sku goods form via PickGoodsChain.
 */
class SkuMapper implements com.annimon.stream.function.Function {
    public static final SkuMapper INSTANCE = new SkuMapper();

    public SkuMapper() {
    }

    @Override
    public Object apply(Object spu) {
        return PickGoodsChain.getGoodsTimeStatus((GoodsSpu) spu);
    }
}
