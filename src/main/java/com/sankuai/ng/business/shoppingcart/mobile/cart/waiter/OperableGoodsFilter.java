/*
 * A stream predicate that keeps goods for which GoodsHelper.isTemp returns true. It holds no
 * state, so INSTANCE can be reused across streams.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class OperableGoodsFilter implements Predicate {
    public static final OperableGoodsFilter INSTANCE = new OperableGoodsFilter();

    public OperableGoodsFilter() {
    }

    @Override
    public boolean test(Object value) {
        // Each element must be an IGoods, or the cast throws ClassCastException.
        return GoodsHelper.isTemp((IGoods) value);
    }
}
