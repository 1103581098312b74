/*
 * Applies a 15-second timeout to the VIP pre-pay request stream, as a single shared instance. If
 * nothing arrives in time, RxJava's timeout ends the stream with a TimeoutException on its
 * computation scheduler.
 */
package com.sankuai.ng.deal.data.sdk.service;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 会员预支付请求超时 15 秒
 */
final class PrePayTimeoutTransformer implements ObservableTransformer {

    private static final PrePayTimeoutTransformer INSTANCE = new PrePayTimeoutTransformer();

    private PrePayTimeoutTransformer() {
    }

    public static ObservableTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // The timeout restarts after each emitted item and ends the stream with an error if the
        // next one is late.
        return upstream.timeout(15L, TimeUnit.SECONDS);
    }
}
