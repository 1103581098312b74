/*
 * Success callback bound to one presenter, emitter and token. The token is held as a plain Object
 * and passed on unchanged, and an item that is not an OnlinePayResp throws ClassCastException.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Passes each OnlinePayResp to presenter.onSaveResponse, along with the captured emitter and
 * token.
 */
class OnlinePayConsumer implements Consumer {
    private final ScanPayManager presenter;
    private final ObservableEmitter emitter;
    private final Object token;
    public OnlinePayConsumer(ScanPayManager mg, ObservableEmitter em, Object to) {
        presenter = mg;
        emitter = em;
        token = to;
    }
    @Override
    public void accept(Object o) throws Exception {
        presenter.onSaveResponse(emitter, token, (OnlinePayResp) o);
    }
}
