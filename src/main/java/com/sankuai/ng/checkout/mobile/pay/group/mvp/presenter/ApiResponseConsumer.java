/*
 * Adapts an RxJava Consumer so that each ApiResponse it receives is handed, together with the
 * emitter captured at construction, to the static GroupCouponPayPresenter.emitConsumeResponse.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.sankuai.ng.common.network.ApiResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class ApiResponseConsumer implements Consumer<ApiResponse> {

    private final ObservableEmitter emitter;

    public ApiResponseConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(ApiResponse apiResponse) throws Exception {
        GroupCouponPayPresenter.emitConsumeResponse(emitter, apiResponse);
    }

}
