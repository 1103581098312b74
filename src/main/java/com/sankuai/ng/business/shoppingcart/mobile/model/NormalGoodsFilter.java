/*
 * Stream predicate, shared through INSTANCE, that casts each element to IGoods and keeps those
 * DefaultShoppingCart.isNormalGoods accepts, that is, those whose status is not TEMP.
 */
package com.sankuai.ng.business.shoppingcart.mobile.model;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class NormalGoodsFilter implements Predicate {
    public static final NormalGoodsFilter INSTANCE = new NormalGoodsFilter();

    public NormalGoodsFilter() {
    }

    @Override
    public boolean test(Object obj) {
        return DefaultShoppingCart.isNormalGoods((IGoods) obj);
    }
}
