/*
 * Stateless RxJava Predicate that returns AbstractOrderCommonService.isPrintDone for each Boolean;
 * it keeps no state, so the shared INSTANCE can serve every stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Predicate;

class BooleanConfirmPredicate implements Predicate<Boolean> {
    public static final BooleanConfirmPredicate INSTANCE = new BooleanConfirmPredicate();

    public BooleanConfirmPredicate() {}

    @Override
    public boolean test(Boolean item) throws Exception {
        return AbstractOrderCommonService.isPrintDone(item);
    }
}
