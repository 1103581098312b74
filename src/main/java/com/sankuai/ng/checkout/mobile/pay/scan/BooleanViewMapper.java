package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.functions.Function;

/**
 * Maps a Boolean item through presenter.onRefreshResult for the captured view state; a non-Boolean
 * item throws ClassCastException.
 */
class BooleanViewMapper implements Function {
    private final ScanPayManager presenter;
    private final ScanPayState viewEntity;
    public BooleanViewMapper(ScanPayManager pr, ScanPayState ve) {
        presenter = pr;
        viewEntity = ve;
    }
    @Override
    public Object apply(Object o) throws Exception {
        return presenter.onRefreshResult(viewEntity, (Boolean) o);
    }
}
