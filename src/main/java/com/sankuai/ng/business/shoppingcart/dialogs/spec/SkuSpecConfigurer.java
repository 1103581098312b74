/*
 * Replaces each new spec's sku code, set from stock in its constructor, with
 * GoodsHelper.getSkuCode for the dialog's goods and the spec's sku id; it mutates and returns the
 * same spec.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;

final class SkuSpecConfigurer implements Function<GoodsSkuSpec,GoodsSkuSpec> {

    private final GoodsSpecGroup2 group;

    private SkuSpecConfigurer(GoodsSpecGroup2 group) {
        this.group = group;
    }

    public static Function<GoodsSkuSpec,GoodsSkuSpec> of(GoodsSpecGroup2 group) {
        return new SkuSpecConfigurer(group);
    }

    @Override
    public GoodsSkuSpec apply(GoodsSkuSpec it) {
        it.setSkuCode(GoodsHelper.getSkuCode(this.group.context.goods, it.getSkuId()));
        return it;
    }
}
