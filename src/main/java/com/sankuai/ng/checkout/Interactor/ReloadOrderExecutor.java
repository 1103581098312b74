/*
 * Reloads the current order and reports through ReloadOrderCallback. A changed order is loaded
 * again with loadOrder(), and an unchanged one goes through finishOrder(). Both outcomes call
 * onMessage with an empty text and then onFinished with true or false. Completion disposes this
 * executor's subscriptions.
 */
package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 重新加载当前订单的执行器
 */
public class ReloadOrderExecutor extends AbstractInteractor<ReloadOrderContract.ReloadOrderCallback> implements ReloadOrderContract {

    private OrderFacade orderOperations;

    /**
     * 构造函数
     *
     * @param callback 任务执行结果回调
     */
    public ReloadOrderExecutor(final ReloadOrderContract.ReloadOrderCallback callback) {
        super(callback);
        orderOperations = DealOperations.getOrderOperation();
    }

    @Override
    public void reload() {
        final String orderNo = orderOperations.getCurrentOrderNo();
        Observable<Order> observable;
        if (orderOperations.isOrderChanged()) {
            observable = orderOperations.loadOrder(orderNo);
        } else {
            observable = orderOperations.finishOrder(orderNo);
        }
        // The request is subscribed on Schedulers.io(). Results arrive on the ThreadUtils
        // scheduler.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Order>() {

                    @Override
                    public void onNext(Order order) {
                        handleOrder(order);
                    }

                    public void handleOrder(Order order) {
                        callback.onMessage("");
                        callback.onFinished(true);
                    }

                    @Override
                    public void onApiError(ApiException httpError) {
                        // API errors are logged through onError2 before the callback sees success
                        // = false.
                        onError2(httpError);
                        callback.onMessage("");
                        callback.onFinished(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets dispose() cancel a reload that is
                        // still running.
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // After the stream completes, dispose() clears every subscription of this
                        // executor, and a later dispose() call skips its work.
                        super.onComplete();
                        ReloadOrderExecutor.this.dispose();
                    }
                });
    }
}
