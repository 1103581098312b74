package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsProductionItem;

final class GroupIdExtractor implements Function<GoodsProductionItem, Long> {

    private static final GroupIdExtractor instance = new GroupIdExtractor();

    private GroupIdExtractor() {
    }

    public static Function<GoodsProductionItem, Long> getInstance() {
        return instance;
    }

    /**
     * Returns the item's change key, the value that selected cook-method ids are tested against.
     */
    @Override
    public Long apply(GoodsProductionItem item) {
        return item.getChangeKey();
    }
}
