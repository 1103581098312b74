package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error callback that hands the Throwable to presenter.onCancelRequestError, with the scan-pay info
 * and emitter captured at construction.
 */
class ViewErrorConsumer implements Consumer {
    final private ScanPayManager presenter;
    final private ScanPayInfo payEntity;
    final private ObservableEmitter emitter;
    public ViewErrorConsumer(ScanPayManager mg, ScanPayInfo pe, ObservableEmitter em){
        presenter = mg;
        payEntity = pe;
        emitter = em;
    }
    @Override
    public void accept(Object o) throws Exception {
        presenter.onCancelRequestError(payEntity, emitter, (Throwable) o);
    }
}
