/*
 * Predicate that passes a goods object exactly when EmptyUtils.isEmptyObject reports it empty. One
 * stateless shared instance comes from getInstance.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsValidityPredicate implements com.annimon.stream.function.Predicate {
    private static final GoodsValidityPredicate INSTANCE = new GoodsValidityPredicate();

    private GoodsValidityPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object iGoods) {
        // Elements must be IGoods, or the cast throws ClassCastException.
        return EmptyUtils.isEmptyObject((IGoods) iGoods);
    }
}
