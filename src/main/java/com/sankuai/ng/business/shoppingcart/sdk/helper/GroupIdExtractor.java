/*
 * Singleton that reads a price-change item's change key. checkCookMethodsExist collects these keys
 * from one production group into a set, and every selected cook method id must belong to that set.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;

final class GroupIdExtractor implements Function<GoodsPriceChange, Long> {

    private static final GroupIdExtractor instance = new GroupIdExtractor();

    private GroupIdExtractor() {
    }

    public static Function<GoodsPriceChange, Long> getInstance() {
        return instance;
    }

    @Override
    public Long apply(GoodsPriceChange item) {
        return item.getChangeKey();
    }
}
