/*
 * Stateless Rx predicate that keeps a verification result only when
 * BaseCommonVerifyPicker.passThrough accepts it; the shared INSTANCE serves every caller.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

class PickCheckPredicate implements io.reactivex.functions.Predicate {
    public static final PickCheckPredicate INSTANCE = new PickCheckPredicate();

    public PickCheckPredicate() {
    }

    @Override
    public boolean test(Object passed) throws Exception {
        return BaseCommonVerifyPicker.passThrough((Boolean) passed);
    }
}
