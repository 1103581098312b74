/*
 * Success consumer for a request started by RepeatPayHelper.subscribeRepeatable. Each response
 * goes to handleResponse together with the provider, dialog callback and outer emitter.
 * handleResponse either emits the response and completes, or opens the dialog and waits when the
 * response carries a repeat-operation code.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class RepeatPayResultConsumer implements Consumer {
        private final ResultProvider checkoutApi;
        private final RepeatPayHelper.RepeatPayCallback callback;
        private final ObservableEmitter emitter;

        public RepeatPayResultConsumer(ResultProvider checkoutApi, RepeatPayHelper.RepeatPayCallback callback, ObservableEmitter emitter) {
            this.checkoutApi = checkoutApi;
            this.callback = callback;
            this.emitter = emitter;
        }

        @Override
        public void accept(Object o) throws Exception {
            RepeatPayHelper.handleResponse(checkoutApi, callback, emitter, o);
        }
    }
