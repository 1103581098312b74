/*
 * Stateless shared predicate that casts each element to IGoods and passes it to
 * GoodsHelper.canOperateOrdered. RetreatOperateStrategy uses it to enable retreat when any
 * selected goods passes.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 商品检验方法
 **/
final class GoodsCheckPredicate implements Predicate {
    private static final GoodsCheckPredicate INSTANCE = new GoodsCheckPredicate();

    private GoodsCheckPredicate() {

    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return GoodsHelper.canOperateOrdered((IGoods) o);
    }
}
