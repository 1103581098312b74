/*
 * A singleton annimon Predicate that keeps each GoodsAttribute for which
 * GoodsHelper.isStateAttribute returns true; the shared instance holds no state, so it can be
 * reused freely.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsItemFilter implements Predicate {

    private static final GoodsItemFilter INSTANCE = new GoodsItemFilter();

    private GoodsItemFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final Object t) {
        return GoodsHelper.isStateAttribute((GoodsAttribute) t);
    }

}
