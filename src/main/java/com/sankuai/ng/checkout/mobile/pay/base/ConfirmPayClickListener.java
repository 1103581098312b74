/*
 * Click listener for the lock dialog's confirm button. It forwards to
 * PayLockObserver.onConfirmClick, which reports true to the held consumer and ignores the view.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.view.View;

import io.reactivex.functions.Consumer;

class ConfirmPayClickListener implements View.OnClickListener {
        private final Consumer<Boolean> consumer;

        public ConfirmPayClickListener(Consumer<Boolean> consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onClick(View v) {
            PayLockObserver.onConfirmClick(consumer, v);
        }
    }
