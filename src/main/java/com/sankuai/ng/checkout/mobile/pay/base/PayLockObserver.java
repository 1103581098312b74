/*
 * Observer for the pay-in-progress query that RepeatPayHelper.getPayQrCodeLock starts, turning its
 * outcome into one Boolean for the caller's consumer. A success value reports true. An API error
 * with a repeat-operation code opens a confirm dialog on the activity: confirm reports true, and
 * cancel or the dialog's callback reports false. Any other API error reports true. Every report
 * goes through RepeatPayHelper.safeAccept, so an exception thrown by the consumer is logged and
 * does not propagate.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.app.Activity;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.widget.mobile.Callback2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class PayLockObserver extends ApiSingleObserver {

        final Activity activity;
        final Consumer<Boolean> callback;

        PayLockObserver(Activity activity, Consumer<Boolean> callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onNext(Object o) {
            onLockGranted((Boolean) o);
        }

        /**
         * The received value is not read, so a successful query always reports true.
         */
        public void onLockGranted(Boolean aBoolean) {
            RepeatPayHelper.safeAccept(callback, true);
        }

        @Override
        public void onApiError(ApiException e) {
            LogHelper.info("RepeatPay", "lock:{}", e);
            // 重复支付错误码时由用户确认是否继续支付
            if (RepeatPayHelper.isRepeatErrorCode(e.getErrorCode())) {
                RepeatPayHelper.showConfirmDialog(activity,
                        e.getErrorMsg(),
                        null,
                        "继续支付",
                        new ConfirmPayClickListener(callback),
                        new CancelLockClickListener(callback),
                        new Callback2() {
                            @Override
                            public void call() {
                                RepeatPayHelper.safeAccept(callback, false);
                            }
                        });
            } else {
                RepeatPayHelper.safeAccept(callback, true);
            }
        }

        static void onConfirmClick(Consumer<Boolean> callback, View view) {
            RepeatPayHelper.safeAccept(callback, true);
        }

        static void onCancelClick(Consumer<Boolean> callback, View view) {
            RepeatPayHelper.safeAccept(callback, false);
        }

        @Override
        public void onSubscribe(Disposable d) {
        }
    }
