/*
 * Lets the permission-denied display be wrapped in Observable.create. The emitter handed to
 * showPermissionDenied belongs to the current subscriber, so whatever that method emits reaches
 * only that subscriber.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Observable source: every subscription passes the same captured Throwable to
 * presenter.showPermissionDenied.
 */
class ErrorSubscriber implements ObservableOnSubscribe {
    private final ScanPayManager presenter;
    private final Throwable error;
    public ErrorSubscriber(ScanPayManager mg, Throwable th) {
        presenter = mg;
        error = th;
    }
    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        presenter.showPermissionDenied(error, emitter);
    }
}
