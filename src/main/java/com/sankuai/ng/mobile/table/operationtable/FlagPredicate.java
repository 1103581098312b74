/*
 * Rx filter that keeps an item, cast to Boolean, when TableOperationProcessor.isAccepted returns
 * true for it.
 */
package com.sankuai.ng.mobile.table.operationtable;

import io.reactivex.functions.Predicate;

class FlagPredicate implements Predicate {

    public static final FlagPredicate INSTANCE = new FlagPredicate();

    public FlagPredicate() {
    }

    @Override
    public boolean test(Object integer) throws Exception {
        return TableOperationProcessor.isAccepted((Boolean) integer);
    }
}
