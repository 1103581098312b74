package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error callback that forwards the Throwable and the captured emitter to presenter.onSaveError.
 */
class FailureConsumer implements Consumer {
    private final ScanPayManager presenter;
    private final ObservableEmitter emitter;
    public FailureConsumer(ScanPayManager mg, ObservableEmitter em) {
        presenter = mg;
        emitter = em;
    }
    @Override
    public void accept(Object o) throws Exception {
        presenter.onSaveError(emitter, (Throwable) o);
    }
}
