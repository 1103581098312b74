/*
 * Turns ExchangeComboDialog.hasBreakage into a stream Predicate. It casts each element to
 * GoodsBreakTO, so the stream must hold only that type. The class has no fields, so INSTANCE can
 * be shared.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.to.GoodsBreakTO;

class GoodsBreakPredicate implements Predicate {

    public static final GoodsBreakPredicate INSTANCE = new GoodsBreakPredicate();

    public GoodsBreakPredicate() {
    }

    @Override
    public boolean test(Object goodsBreakTO) {
        return ExchangeComboDialog.hasBreakage((GoodsBreakTO) goodsBreakTO);
    }
}
