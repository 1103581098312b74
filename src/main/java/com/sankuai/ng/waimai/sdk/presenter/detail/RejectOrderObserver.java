/*
 * Tracks a reject-order request for one order id. The reason is reported only with the request,
 * success dismisses the dialog, and failures are reported after the base handling.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class RejectOrderObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;
    /**
     * Only onSubscribe reads this; the success and failure reports leave it out.
     */
    final String reason;

    RejectOrderObserver(DetailPresenter presenter, String orderId, String reason) {
        presenter.super();
        this.presenter = presenter;
        this.orderId = orderId;
        this.reason = reason;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        // The order comes from detailModel at this moment, so it reflects the model as of
        // subscription.
        OrderBookingReporter.reportRejectOrderRequest(orderId, presenter.detailModel.getOrder(), reason);
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportRejectOrderSuccess(orderId, presenter.detailModel.getOrder());
        presenter.getView2().dismissDialog();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        OrderBookingReporter.reportRejectOrderFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
