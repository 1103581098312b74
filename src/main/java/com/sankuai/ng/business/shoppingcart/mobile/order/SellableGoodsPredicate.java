/*
 * Despite its name, this predicate passes an IGoods exactly when GoodsHelper.isOrdered returns
 * true for it. It is stateless.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class SellableGoodsPredicate implements Predicate<IGoods> {
    public static final SellableGoodsPredicate INSTANCE = new SellableGoodsPredicate();

    public SellableGoodsPredicate() {
    }

    @Override
    public boolean test(IGoods goods) {
        return GoodsHelper.isOrdered(goods);
    }
}
