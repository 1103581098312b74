/*
 * RxJava success consumer that casts each emitted item to ApiResponse and passes it to
 * GreyStrategyFetcher.handleStrategyResponse with the stored callback.
 */
package com.sankuai.ng.business.common.mrn.greyscale;

import com.sankuai.ng.common.network.ApiResponse;

import io.reactivex.functions.Consumer;

class StrategyResponseConsumer implements Consumer {
    private final GreyStrategyFetcher.StrategyCallback callback;

    public StrategyResponseConsumer(GreyStrategyFetcher.StrategyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object response) {
        try {
            GreyStrategyFetcher.handleStrategyResponse(callback, (ApiResponse) response);
        } catch (Throwable error){
            // Anything thrown by the handler is rethrown as is, with no wrapper, so RxJava sees
            // the original exception type.
            throw sneakyThrow(error);
        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
