package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Delegates to isTempPackGoods, not isValidGoods. Items must implement IGoods, or the cast throws.
 */
final class GoodsValidityFilter implements Predicate {
    private GoodsValidityFilter() {
    }

    private static final GoodsValidityFilter INSTANCE = new GoodsValidityFilter();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object it) {
        return ShoppingCartOperationImpl.isTempPackGoods((IGoods)it);
    }
}
