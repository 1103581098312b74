/*
 * Stream predicate, shared through INSTANCE, that casts each element to IGoods and keeps those
 * DefaultShoppingCart.isTempGoods accepts, that is, those whose status is TEMP.
 */
package com.sankuai.ng.business.shoppingcart.mobile.model;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class TempGoodsFilter implements Predicate {
    public static final TempGoodsFilter INSTANCE = new TempGoodsFilter();

    public TempGoodsFilter() {
    }

    @Override
    public boolean test(Object obj) {
        return DefaultShoppingCart.isTempGoods((IGoods) obj);
    }
}
