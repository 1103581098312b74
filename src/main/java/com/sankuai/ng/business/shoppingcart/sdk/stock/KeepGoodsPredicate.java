/*
 * Passes a goods item when it is an inner dish, is temporary, or has any status other than TEMP;
 * StockDeductionCalculator applies it through filterNot, so only goods failing all three enter its
 * quantity map.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 保留 isInnerDish 或 isTemp 为真、或状态不为 TEMP 的商品。
 */
final class KeepGoodsPredicate implements Predicate {

    private static final KeepGoodsPredicate INSTANCE = new KeepGoodsPredicate();

    private KeepGoodsPredicate() { }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        IGoods goods = (IGoods) o;
        return goods.isInnerDish() || goods.isTemp() || goods.getStatus() != GoodsStatusEnum.TEMP;
    }
}
