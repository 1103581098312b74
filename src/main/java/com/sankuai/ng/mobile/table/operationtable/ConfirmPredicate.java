/*
 * Rx filter that casts each item to Boolean and keeps it when TableOperationProcessor.isConfirmed
 * returns true.
 */
package com.sankuai.ng.mobile.table.operationtable;

import io.reactivex.functions.Predicate;

class ConfirmPredicate implements Predicate {

    public static final ConfirmPredicate INSTANCE = new ConfirmPredicate();


    public ConfirmPredicate() {
    }

    @Override
    public boolean test(Object integer) throws Exception {
        return TableOperationProcessor.isConfirmed((Boolean) integer);
    }
}
