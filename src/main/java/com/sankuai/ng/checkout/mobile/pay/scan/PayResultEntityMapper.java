/*
 * apply declares no checked exception. A non-ScanPayState item throws ClassCastException, and the
 * mapped value is whatever checkPayingState returns.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.functions.Function;

/**
 * Maps each ScanPayState item through presenter.checkPayingState, with no extra context.
 */
class PayResultEntityMapper implements Function {
    private final ScanPayManager presenter;
    public PayResultEntityMapper(ScanPayManager mg) {
        presenter = mg;
    }
    @Override
    public Object apply(Object o) {
        return presenter.checkPayingState((ScanPayState) o);
    }

}
