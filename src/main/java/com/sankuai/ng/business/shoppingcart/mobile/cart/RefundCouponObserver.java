/*
 * Handles the outcome of a coupon refund request. The Boolean result is logged,
 * MobileDeleteGoodsHelper.clearCanRetreatCouponMap runs, and the current order is reloaded on the
 * main thread through IOrderFlowService.checkOrderById. When that reload emits true,
 * RefundCouponSuccessConsumer calls refreshCartIfRefunded, which goes on to
 * presenter.onRequestCancelCoupon. A reload failure is only logged, and an API error from the
 * refund itself stops the flow after a log line.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import android.annotation.SuppressLint;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.helper.MobileDeleteGoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * RefundCoupon观察者
 */
class RefundCouponObserver extends ApiSingleObserver<Object> {
    final BaseOrderConfirmPresenter presenter;

    RefundCouponObserver(BaseOrderConfirmPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onNext(@io.reactivex.annotations.NonNull Object data) {
        onRefundResult((Boolean) data);
    }

    @Override
    public void onApiError(ApiException apiException) {
        // On an API failure nothing is cleared or reloaded; the method only writes a log line.
        LogHelper.error("ShoppingCart/OrderConfirm", "[cancelCoupon] 退券异常: " + apiException.toString());
    }

    @SuppressLint("CheckResult")
    public void onRefundResult(@io.reactivex.annotations.NonNull Boolean result) {
        if (result) {
            LogHelper.info("ShoppingCart/OrderConfirm", "[cancelCoupon] 退券成功");
        } else {
            LogHelper.info("ShoppingCart/OrderConfirm", "[cancelCoupon] 退券失败");
        }
        // Runs for both true and false results, and before the reload starts.
        MobileDeleteGoodsHelper.clearCanRetreatCouponMap();
        ServiceLocator.getService(IOrderFlowService.class).checkOrderById(OrderDataCenter.getInstance().getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefundCouponSuccessConsumer(this), RefundCouponErrorConsumer.INSTANCE);
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }

    /**
     * Receives the Boolean emitted by the order reload, not the refund result. Only true moves on
     * to presenter.onRequestCancelCoupon.
     */
    void refreshCartIfRefunded(Boolean result) throws Exception {
        if (result) {
            presenter.onRequestCancelCoupon();
        }
    }

    /**
     * Static so that the shared RefundCouponErrorConsumer.INSTANCE can call it. It logs a fixed
     * message.
     */
    static void logRefreshError(Throwable error) throws Exception {
        LogHelper.error("ShoppingCart/OrderConfirm", "[cancelCoupon]: 拉单失败，取消刷新");
    }
}
