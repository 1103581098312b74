package com.sankuai.ng.waimai.sdk.model.operate;

import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Holds one ApiException and emits it as the error on every subscription, so each subscriber
 * receives it.
 */
class ApiErrorSource implements ObservableOnSubscribe {
    private final ApiException error;

    public ApiErrorSource(ApiException error) {
        this.error = error;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        emitter.onError(error);
    }
}
