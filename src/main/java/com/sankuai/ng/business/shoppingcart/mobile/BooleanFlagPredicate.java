/*
 * Stateless RxJava Predicate that returns AbstractOrderCommonService.isRushDone for each Boolean;
 * it keeps no state, so the shared INSTANCE can serve every stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Predicate;

class BooleanFlagPredicate implements Predicate<Boolean> {
    public static final BooleanFlagPredicate INSTANCE = new BooleanFlagPredicate();

    public BooleanFlagPredicate() {}

    @Override
    public boolean test(Boolean item) throws Exception {
        return AbstractOrderCommonService.isRushDone(item);
    }
}
