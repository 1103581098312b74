/*
 * A stateless singleton Function that casts each element to GoodsPriceChange and returns its
 * change key. ProductionGroupMapper uses it to turn items into ids.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;

final class ItemIdMapper implements Function {

    private static final ItemIdMapper INSTANCE = new ItemIdMapper();

    private ItemIdMapper() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((GoodsPriceChange) o).getChangeKey();
    }
}
