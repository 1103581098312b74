package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Delegates to isTempGoods. This is a different check from isGoodsValidity, which
 * GoodsValidityFilter uses.
 */
final class ValidGoodsFilter implements Predicate {
    private ValidGoodsFilter() {
    }

    private static final ValidGoodsFilter INSTANCE = new ValidGoodsFilter();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object it) {
        return ShoppingCartOperationImpl.isTempGoods((IGoods)it);
    }
}
