/*
 * Keeps price changes whose change key is in the given set; the set is held by reference, so later
 * changes to it affect the test.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;

import java.util.Set;

final class SkuIdInSetFilter implements Predicate<GoodsPriceChange> {

    private final Set<Long> ids;

    private SkuIdInSetFilter(Set<Long> ids) {
        this.ids = ids;
    }

    public static Predicate<GoodsPriceChange> of(Set<Long> ids) {
        return new SkuIdInSetFilter(ids);
    }

    @Override
    public boolean test(GoodsPriceChange r) {
        return ids.contains(r.getChangeKey());
    }

}
