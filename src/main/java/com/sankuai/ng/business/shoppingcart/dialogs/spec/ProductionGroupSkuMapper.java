/*
 * Wraps each price change of the spu's own production group in a SpecItem on the dialog's shared
 * context, for mapProductionGroup; attachItems later sets each item's group.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;

final class ProductionGroupSkuMapper implements Function<GoodsPriceChange, SpecItem> {

    private final GoodsSpecGroup2 group;

    private ProductionGroupSkuMapper(GoodsSpecGroup2 group) {
        this.group = group;
    }

    public static Function<GoodsPriceChange, SpecItem> of(GoodsSpecGroup2 group) {
        return new ProductionGroupSkuMapper(group);
    }

    @Override
    public SpecItem apply(GoodsPriceChange x) {
        return new SpecItem(group.context, x);
    }

}
