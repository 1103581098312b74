/*
 * An RxJava Consumer that casts each received value to ApiResponse and passes it, together with
 * the stored emitter, to GroupCouponPayPresenter.emitConsumeResponse.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.sankuai.ng.common.network.ApiResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class ResponseConsumer implements Consumer {

    private final ObservableEmitter callback;

    public ResponseConsumer(ObservableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not an ApiResponse throws a ClassCastException here.
        GroupCouponPayPresenter.emitConsumeResponse(callback, (ApiResponse) o);
    }
}
