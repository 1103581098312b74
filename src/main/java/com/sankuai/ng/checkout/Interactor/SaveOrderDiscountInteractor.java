/*
 * Saves the discounts of a given order by running SaveOrderDiscountOperation and relaying its
 * event or error to SaveOrderDiscountCallback. The order is required, and the operation is created
 * once per interactor in the constructor.
 */
package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.DealInteractor;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

/**
 * 保存订单优惠的入口类
 */
public class SaveOrderDiscountInteractor extends DealInteractor {

    private Order order;
    private SaveOrderDiscountCallback callback;
    private SaveOrderDiscountOperation saveOperation;

    public SaveOrderDiscountInteractor(final Order order, final SaveOrderDiscountCallback callback) {
        this.order = order;
        // Checked before the callback and operation are set up, so a missing order fails at
        // construction instead of at save time.
        if (this.order == null) {
            throw new RuntimeException("order cannot be null.");
        }
        this.callback = callback;
        checkCallback(this.callback);
        saveOperation = new SaveOrderDiscountOperation(this.order);
    }


    @Override
    protected void doExecute() {
        // Registered so that dispose() cancels the save. Results are handled on the ThreadUtils
        // scheduler.
        addDisposable(saveOperation.saveDiscount()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<OpResultEvent>() {
                    @Override
                    public void accept(OpResultEvent opResultEvent) throws Exception {
                        handleEvent(opResultEvent);
                    }

                    public void handleEvent(OpResultEvent opResultEvent) throws Exception {
                        // Each event from the save is passed on unchanged;
                        // CheckPayCampaignInteractor starts its order reload when it arrives.
                        callback.onSuccess(opResultEvent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleThrowable(throwable);
                    }

                    public void handleThrowable(Throwable throwable) throws Exception {
                        // Errors are passed as raw Throwables, so callers decide whether to unwrap
                        // an ApiException.
                        callback.onError(throwable);
                    }
                }));
    }

    @Override
    protected String getTag() {
        return "SaveOrderDiscountInteractor";
    }

    public interface SaveOrderDiscountCallback extends BaseInteractor.BaseCallback {

        void onSuccess(OpResultEvent opResultEvent);
        
        void onError(Throwable throwable);
    }
}
