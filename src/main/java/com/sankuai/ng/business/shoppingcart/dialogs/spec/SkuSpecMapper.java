/*
 * Creates a GoodsSkuSpec per sku on the group's shared context, the first step of buildSkuSpecs; a
 * spec may come out skuMissing, which ValidSkuFilter handles later.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsSku;

final class SkuSpecMapper implements Function<GoodsSku, GoodsSkuSpec> {

    private final GoodsSpecGroup2 group;

    private SkuSpecMapper(GoodsSpecGroup2 group) {
        this.group = group;
    }

    public static Function<GoodsSku, GoodsSkuSpec> of(GoodsSpecGroup2 group) {
        return new SkuSpecMapper(group);
    }

    @Override
    public GoodsSkuSpec apply(GoodsSku sku) {
        return new GoodsSkuSpec(group.context, sku);
    }
}
