/*
 * Error consumer for a request started by RepeatPayHelper.subscribeRepeatable. It carries the
 * provider, dialog callback and outer emitter so that handleError can either show the
 * repeat-operation dialog for an ApiException with a matching code or pass the throwable on
 * through that same emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class RepeatPayErrorConsumer implements Consumer {

        private final ResultProvider checkoutApi;
        private final RepeatPayHelper.RepeatPayCallback callback;
        private final ObservableEmitter emitter;

        public RepeatPayErrorConsumer(ResultProvider checkoutApi, RepeatPayHelper.RepeatPayCallback callback, ObservableEmitter emitter) {
            this.checkoutApi = checkoutApi;
            this.callback = callback;
            this.emitter = emitter;
        }

        @Override
        public void accept(Object o) throws Exception {
            RepeatPayHelper.handleError(checkoutApi, callback, emitter, (Throwable) o);
        }
    }
