/*
 * Stateless stream predicate shared through INSTANCE; test casts each element to GoodsBreakTO, so
 * elements of another type fail with ClassCastException, and returns
 * BaseGoodsRefundsDialog.hasBreakage for it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.to.GoodsBreakTO;

/**
 * 过滤 GoodsBreakTO 的条件：有报损数量或重量的留下，判断交由弹窗处理
 */
class GoodsBreakPredicate implements Predicate {

    public static final GoodsBreakPredicate INSTANCE = new GoodsBreakPredicate();

    public GoodsBreakPredicate() {
    }

    @Override
    public boolean test(Object param) {
        return BaseGoodsRefundsDialog.hasBreakage((GoodsBreakTO) param);
    }
}
