/*
 * Stateless shared test for whether one cart item can take the grow operation in batch mode. It
 * accepts only an ordered item that is not an inner dish, not struck and is a later food. test
 * casts its argument to IGoods, so any other type throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

final class GrowGoodsPredicate implements Predicate {

    private final static GrowGoodsPredicate INSTANCE = new GrowGoodsPredicate();

    private GrowGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        IGoods item = (IGoods) obj;
        boolean isOrderedGoods = item.getStatus() == GoodsStatusEnum.ORDER;
        return isOrderedGoods && !item.isInnerDish() && !item.isStruck() && item.isLaterFood();
    }
}
