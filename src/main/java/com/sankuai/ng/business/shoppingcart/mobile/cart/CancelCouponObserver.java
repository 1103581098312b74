/*
 * Handles the result of a coupon-cancel Single. A success is cast to Boolean and starts a reload
 * of the current order through IOrderFlowService.checkOrderById. The reload's Boolean result
 * reaches onCouponCancelled through CouponCancelSuccessConsumer, and only true makes the presenter
 * reload the cart. Errors from the cancel itself and from the reload are only logged; the reload
 * error goes through CouponCancelErrorConsumer to logCancelCouponError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import android.annotation.SuppressLint;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * CancelCoupon操作观察者
 */
class CancelCouponObserver implements SingleObserver<Object> {

    final BaseOrderConfirmPresenter presenter;

    CancelCouponObserver(BaseOrderConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSuccess(@NonNull Object result) {
        // The cast throws ClassCastException if the upstream Single emits anything but a Boolean.
        onCancelCouponResult((Boolean) result);
    }

    @SuppressLint("CheckResult")
    public void onCancelCouponResult(@io.reactivex.annotations.NonNull Boolean result) {
        // The order is reloaded whatever the cancel result was. Observing on the main thread makes
        // the cart reload run there.
        ServiceLocator.getService(IOrderFlowService.class).checkOrderById(OrderDataCenter.getInstance().getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponCancelSuccessConsumer(this), CouponCancelErrorConsumer.INSTANCE);
    }

    /**
     * Runs on the main thread with the reload result. It logs the result at error level in both
     * cases and reloads the cart only for true. A null argument throws NullPointerException at
     * bool.toString().
     */
    void onCouponCancelled(Boolean bool) throws Exception {
        LogHelper.error("ShoppingCart/OrderConfirm", "[cancelCoupon] doCancelCoupon " + bool.toString());
        if (bool) {
            presenter.onReloadCart();
        }
    }

    /**
     * Static so that the shared, stateless CouponCancelErrorConsumer.INSTANCE can call it without
     * holding an observer.
     */
    static void logCancelCouponError(Throwable th) throws Exception {
        LogHelper.error("ShoppingCart/OrderConfirm", "[cancelCoupon]: 拉单失败，取消撤券");
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }

    /**
     * The cancel Single itself failed, so on this path the order is not reloaded and neither is
     * the cart.
     */
    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        LogHelper.error("ShoppingCart/OrderConfirm", "[cancelCoupon] 存单异常: " + e.toString());
    }
}
