/*
 * Stateless Rx predicate that keeps a Boolean result only when PickGoodsChain.passThrough returns
 * true for it; one shared INSTANCE suffices.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

class PickSuccessPredicate implements io.reactivex.functions.Predicate {
    public static final PickSuccessPredicate INSTANCE = new PickSuccessPredicate();

    public PickSuccessPredicate() {
    }

    @Override
    public boolean test(Object passed) throws Exception {
        return PickGoodsChain.passThrough((Boolean) passed);
    }
}
