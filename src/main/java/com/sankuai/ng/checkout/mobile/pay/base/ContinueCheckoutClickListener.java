/*
 * Click listener for the repeat-operation dialog's continue button. It keeps the request provider,
 * the dialog callback and the outer emitter so that RepeatPayHelper.onContinueClick can resend the
 * request with type 1 and feed its outcome into the same emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.view.View;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import io.reactivex.ObservableEmitter;

class ContinueCheckoutClickListener implements View.OnClickListener {

        private final ResultProvider checkoutApi;
        private final RepeatPayHelper.RepeatPayCallback callback;
        private final ObservableEmitter emitter;

        public ContinueCheckoutClickListener(ResultProvider checkoutApi, RepeatPayHelper.RepeatPayCallback callback, ObservableEmitter emitter) {
            this.checkoutApi = checkoutApi;
            this.callback = callback;
            this.emitter = emitter;
        }

        @Override
        public void onClick(View v) {
            RepeatPayHelper.onContinueClick(checkoutApi, callback, emitter, v);
        }
    }
