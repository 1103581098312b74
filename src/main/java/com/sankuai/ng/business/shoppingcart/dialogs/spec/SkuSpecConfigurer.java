package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.q;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;

final class SkuSpecConfigurer implements q<GoodsSkuSpec,GoodsSkuSpec> {

    private final GoodsSpecGroup2 group;

    private SkuSpecConfigurer(GoodsSpecGroup2 group) {
        this.group = group;
    }

    public static q<GoodsSkuSpec,GoodsSkuSpec> of(GoodsSpecGroup2 group) {
        return new SkuSpecConfigurer(group);
    }

    @Override
    public GoodsSkuSpec apply(GoodsSkuSpec it) {
        // Replaces the skuCode the GoodsSkuSpec constructor took from stock. It reads the context
        // goods, so load must have set them.
        it.setSkuCode(GoodsHelper.getSkuCode(this.group.context.goods, it.getSkuId()));
        return it;
    }
}
