/*
 * Stateless filter in pickGoods: a false verification result is dropped, so nothing is added; a
 * null one fails on unboxing.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

class RfidPassFilter implements io.reactivex.functions.Predicate {
    public static final RfidPassFilter INSTANCE = new RfidPassFilter();

    public RfidPassFilter() {
    }

    @Override
    public boolean test(Object passed) throws Exception {
        return RfidVerifyPicker.isVerifyPassed((Boolean) passed);
    }
}
