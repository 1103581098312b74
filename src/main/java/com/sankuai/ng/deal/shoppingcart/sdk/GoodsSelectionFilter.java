package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Delegates to isOrderBoxOrPack. It is a shared instance because it holds no state. Items must
 * implement IGoods.
 */
final class GoodsSelectionFilter implements Predicate {
    private GoodsSelectionFilter() {
    }

    private static final GoodsSelectionFilter INSTANCE = new GoodsSelectionFilter();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object it) {
        return ShoppingCartOperationImpl.isOrderBoxOrPack((IGoods)it);
    }
}
