/*
 * Stateless singleton predicate that delegates to GoodsHelper.hasDeductionStaff. The multi-select
 * stream in DeductionStaffStrategy and its single-goods path therefore apply the same rule. The
 * private constructor leaves INSTANCE as the object that getInstance returns.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class StaffDeductionGoodsPredicate implements Predicate<IGoods> {

    private static final StaffDeductionGoodsPredicate INSTANCE = new StaffDeductionGoodsPredicate();

    private StaffDeductionGoodsPredicate() {
    }

    public static Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods goods) {
        return GoodsHelper.hasDeductionStaff(goods);
    }
}
