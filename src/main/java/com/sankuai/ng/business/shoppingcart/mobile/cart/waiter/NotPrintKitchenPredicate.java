/*
 * Stateless Stream API predicate that delegates to SwitchVoMapper.isNotPrintKitchen, so a filter
 * keeps exactly the IGoods for which that check returns true.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class NotPrintKitchenPredicate implements Predicate {
    public static final NotPrintKitchenPredicate INSTANCE = new NotPrintKitchenPredicate();

    public NotPrintKitchenPredicate() {}

    @Override
    public boolean test(Object value) {
        return SwitchVoMapper.isNotPrintKitchen((IGoods) value);
    }
}
