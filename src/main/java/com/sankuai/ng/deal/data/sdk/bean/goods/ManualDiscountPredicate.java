/*
 * Stateless Predicate that keeps a goods item when its manualTotalDiscountAble() returns true;
 * test casts the argument to IGoods, so any other type fails with ClassCastException, and
 * lambdaFactory$ returns one shared instance.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.function.Predicate;

final /* synthetic */ class ManualDiscountPredicate implements Predicate {
    private static final ManualDiscountPredicate instance = new ManualDiscountPredicate();

    private ManualDiscountPredicate() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override // com.annimon.stream.function.Predicate
    public boolean test(Object goods) {
        return ((IGoods) goods).manualTotalDiscountAble();
    }
}
