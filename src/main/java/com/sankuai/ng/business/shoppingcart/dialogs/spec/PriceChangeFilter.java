/*
 * Flags percent-increase price changes, but only when exclude is false; filterProductionGroup
 * passes !weighted to filterNot, so weigh-price goods lose percent increases and other goods lose
 * nothing.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsChangePriceType;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;

final class PriceChangeFilter implements Predicate<GoodsPriceChange> {

    private final boolean exclude;

    private PriceChangeFilter(boolean exclude) {
        this.exclude = exclude;
    }

    public static Predicate<GoodsPriceChange> of(boolean exclude) {
        return new PriceChangeFilter(exclude);
    }

    @Override
    public boolean test(GoodsPriceChange r) {
        return !exclude && r.getChangePriceType() == GoodsChangePriceType.PERCENT_INCREASE;
    }
}
