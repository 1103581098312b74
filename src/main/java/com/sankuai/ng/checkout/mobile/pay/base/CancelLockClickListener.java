/*
 * Click listener for the lock dialog's cancel button. It forwards to
 * PayLockObserver.onCancelClick, which reports false to the held consumer and ignores the view.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.view.View;

import io.reactivex.functions.Consumer;

class CancelLockClickListener implements View.OnClickListener{
        private final Consumer<Boolean> consumer;

        public CancelLockClickListener(Consumer<Boolean> consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onClick(View v) {
            PayLockObserver.onCancelClick(consumer, v);
        }
    }
