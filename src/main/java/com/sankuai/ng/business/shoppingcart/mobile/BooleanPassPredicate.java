/*
 * Stateless RxJava Predicate that returns AbstractOrderCommonService.isUrgeDone for each Boolean;
 * it keeps no state, so the shared INSTANCE can serve every stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Predicate;

class BooleanPassPredicate implements Predicate<Boolean> {
    public static final BooleanPassPredicate INSTANCE = new BooleanPassPredicate();

    public BooleanPassPredicate() {}

    @Override
    public boolean test(Boolean item) throws Exception {
        return AbstractOrderCommonService.isUrgeDone(item);
    }
}
