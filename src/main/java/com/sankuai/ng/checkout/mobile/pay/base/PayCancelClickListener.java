/*
 * Click listener for the repeat-operation dialog's retry-later button.
 * RepeatPayHelper.onRetryLaterClick ends the outer emitter with a PayFlowCancelException.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.view.View;

import io.reactivex.ObservableEmitter;

class PayCancelClickListener implements View.OnClickListener {

        private final ObservableEmitter emitter;

        public PayCancelClickListener(ObservableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onClick(View v) {
            RepeatPayHelper.onRetryLaterClick(emitter, v);
        }
    }
