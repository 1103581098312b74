/*
 * Stateless RxJava Predicate that returns AbstractOrderCommonService.isUnlockDone for each
 * Boolean; it keeps no state, so the shared INSTANCE can serve every stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Predicate;

class BooleanSuccessPredicate implements Predicate<Boolean> {
    public static final BooleanSuccessPredicate INSTANCE = new BooleanSuccessPredicate();

    public BooleanSuccessPredicate() {}

    @Override
    public boolean test(Boolean item) throws Exception {
        return AbstractOrderCommonService.isUnlockDone(item);
    }
}
