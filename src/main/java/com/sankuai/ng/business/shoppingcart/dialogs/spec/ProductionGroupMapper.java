/*
 * Maps a production group to a stream of its items' change keys. SpecSelector.loadAttrIds uses it
 * in flatMap to gather all ids of a SPU.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;

final class ProductionGroupMapper implements Function {

    private static final ProductionGroupMapper INSTANCE = new ProductionGroupMapper();

    private ProductionGroupMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        GoodsProductionGroup group = (GoodsProductionGroup) o;
        // ofNullable yields an empty stream for a group without an item list, so flatMap simply
        // contributes nothing for it.
        return com.annimon.stream.Stream.ofNullable(group.getItems())
                    .map(ItemIdMapper.getInstance());
    }
}
