package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.functions.Function;

/**
 * Maps each ScanPayInfo item through presenter.saveCancelResult; no other state is captured.
 */
class ViewEntityMapper implements Function {
    private final ScanPayManager presenter;
    public ViewEntityMapper(ScanPayManager mg) {
        presenter = mg;
    }
    @Override
    public Object apply(Object o) {
        return presenter.saveCancelResult((ScanPayInfo) o);
    }

}
