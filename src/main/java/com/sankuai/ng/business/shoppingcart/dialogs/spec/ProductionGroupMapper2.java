/*
 * Wraps each price change from a shop production group in a SpecItem on the dialog's shared
 * context, for filterProductionGroup; attachItems sets each item's group afterwards.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;

final class ProductionGroupMapper2 implements Function<GoodsPriceChange, SpecItem> {

    private final GoodsSpecGroup2 group;

    private ProductionGroupMapper2(GoodsSpecGroup2 group) {
        this.group = group;
    }

    public static Function<GoodsPriceChange, SpecItem> of(GoodsSpecGroup2 group) {
        return new ProductionGroupMapper2(group);
    }

    @Override
    public SpecItem apply(GoodsPriceChange x) {
        return new SpecItem(group.context, (GoodsPriceChange) x);
    }

}
