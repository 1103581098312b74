/*
 * Stateless RxJava Predicate that returns AbstractOrderCommonService.isLockDone for each Boolean;
 * it keeps no state, so the shared INSTANCE can serve every stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Predicate;

class BooleanResultPredicate implements Predicate<Boolean> {
    public static final BooleanResultPredicate INSTANCE = new BooleanResultPredicate();

    public BooleanResultPredicate() {}

    @Override
    public boolean test(Boolean item) throws Exception {
        return AbstractOrderCommonService.isLockDone(item);
    }
}
