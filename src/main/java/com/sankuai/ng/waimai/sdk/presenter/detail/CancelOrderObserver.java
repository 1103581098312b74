/*
 * Tracks one cancel-order request. The request report carries the order id, the cancel reason and
 * the flag, success shows a success toast, and an API error is reported after the base observer
 * has handled it.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class CancelOrderObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;
    final String reason;
    /**
     * As a boxed Boolean this may be null; it is passed to the request report unchanged and is
     * read nowhere else here.
     */
    final Boolean flag;

    CancelOrderObserver(DetailPresenter presenter, String orderId, String reason, Boolean flag) {
        presenter.super();
        this.presenter = presenter;
        this.orderId = orderId;
        this.reason = reason;
        this.flag = flag;
    }


    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        OrderBookingReporter.reportCancelOrderRequest(orderId, presenter.detailModel.getOrder(), reason, flag);
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportCancelOrderSuccess(orderId, presenter.detailModel.getOrder());
        presenter.getView2().showSuccessToast();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        OrderBookingReporter.reportCancelOrderFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
