/*
 * Loads an order by its number and reports the outcome to subclasses through two abstract hooks.
 * loadOrder shows a loading message on the callback, subscribes to fetchOrder with results
 * observed on the Android main thread, and hands the subscription to the callback. It then calls
 * onOrderLoaded on success or onOrderError on an API error. Subclasses may override fetchOrder,
 * and the default calls the facade's finishOrder. The hooks receive only the order number, not the
 * loaded Order.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor.ActionCallback;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class BaseOrderInteractor<T extends BaseOrderInteractor.OrderInteractorCallback> {

    protected OrderFacade orderOperations = DealOperations.getOrderOperation();

    public void loadCurrentOrder(T callback) {
        loadOrder(orderOperations.getCurrentOrderNo(), callback);
    }

    public void loadOrder(final String orderNo, final T callback) {
        // A null callback is rejected up front, because the loading message, the disposal and both
        // result hooks all go through it.
        if (callback == null) {
            throw new RuntimeException("callback不能为空");
        }

        // dismissLoading is not called in this class, so hiding the loading message is left to the
        // result hooks or the callback.
        callback.showLoading(ResourceUtils.getString(R.string.nw_ck_loading));
        fetchOrder(orderNo).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSingleObserver<Order>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Order order) {
                handleOrder(order);
            }

            @Override
            public void onApiError(ApiException e) {
                // This path always passes false for isReload.
                onOrderError(callback, e, false, orderNo);
            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                // Handing over the Disposable lets the callback's owner cancel the pending
                // request.
                callback.addDisposable(d);

            }

            public void handleOrder(@NonNull Order order) {
                onOrderLoaded(callback, orderNo);
            }
        });
    }

    protected Observable<Order> fetchOrder(String orderNo) {
        return orderOperations.finishOrder(orderNo);
    }

    protected abstract void onOrderLoaded(T callback, String orderNo);

    protected abstract void onOrderError(T callback, Throwable error, boolean isReload, String orderNo);

    public interface OrderInteractorCallback extends OperationCallback, ActionCallback {
        void showLoading(String title);

        void dismissLoading();

        void addDisposable(Disposable disposable);
    }
}
