/*
 * Stops the time-based service-fee clock before checkout and turns the outcome into a
 * success-or-error ActionCallback. It delegates the stop to a ServiceFeeStopTimeInteractor and,
 * when that reports a real stop, reloads the order through ReloadOrderInteractor before reporting
 * success. A false result, which covers both "nothing to stop" and a failed request, goes straight
 * to onSuccess.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.checkout.Interactor.ReloadOrderInteractor;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.DealInteractor;

public class MobileServiceFeeStopTimeInteractor extends DealInteractor{


    BaseInteractor.ActionCallback callback;
    private CheckoutConfirmInteractor stopTimeContract;
    /**
     * Field initializers run before the constructor body, so this listener already exists when it
     * is handed to ServiceFeeStopTimeInteractor at construction.
     */
    private CheckoutConfirmInteractor.CheckoutConfirmCallback listener = new CheckoutConfirmInteractor.CheckoutConfirmCallback() {
        @Override
        public void onConfirmResult(boolean isOk) {
            if(!isOk) {
                callback.onSuccess();
            } else {
                // After the fee clock is stopped the server order has changed, so the local order
                // is reloaded and its result forwarded.
                runInteractor(new ReloadOrderInteractor(new BaseInteractor.ActionCallback() {

                    @Override
                    public void onError(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }
                }));
            }
        }


        @Override
        public void onMessage(String msg) {
            callback.onError(msg);
        }
    };

    public MobileServiceFeeStopTimeInteractor(BaseInteractor.ActionCallback callback) {
        this.callback = callback;
        checkCallback(callback);
        stopTimeContract = new ServiceFeeStopTimeInteractor(listener);
    }

    /**
     * 确认停止服务费计时
     */
    @Override
    protected void doExecute() {
        stopTimeContract.confirm();
    }

    @Override
    protected String getTag() {
        return "Checkout_MobileServiceFeeStopTimeInteractor";
    }
}
