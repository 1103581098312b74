/*
 * Stateless singleton predicate that is true when the tested goods item reports itself as a
 * temporary combo. Because it casts to IGoods, every input must be an IGoods or a
 * ClassCastException is thrown.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class TempComboPredicate implements Predicate {
    private static final TempComboPredicate INSTANCE = new TempComboPredicate();

    private TempComboPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object t) {
        return ((IGoods) t).isTempCombo();
    }
}
