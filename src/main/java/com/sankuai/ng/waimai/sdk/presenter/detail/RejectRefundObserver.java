/*
 * Tracks a reject-refund request for one order id. It reports the request, the success and the
 * failure with the detail model's current order, and hides the empty view on success.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class RejectRefundObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;

    RejectRefundObserver(DetailPresenter presenter, String orderId) {
        // The base observer is an inner class of DetailPresenter, and this call makes the given
        // presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        OrderBookingReporter.reportRejectRefundRequest(orderId, presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportRejectRefundSuccess(orderId, presenter.detailModel.getOrder());
        presenter.getView2().hideEmpty();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        // This is sent after super.onApiError has run.
        OrderBookingReporter.reportRejectRefundFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
