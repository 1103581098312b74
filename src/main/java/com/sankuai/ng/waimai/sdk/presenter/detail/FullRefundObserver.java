/*
 * Tracks a full-refund request. The request report carries the order id, the current order and the
 * flag, success opens the cancel dialog, and an API error passes through the base observer before
 * the failure report.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class FullRefundObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;
    /**
     * This boxed Boolean goes unchanged to the request report, and a null value is not checked
     * here.
     */
    final Boolean flag;

    FullRefundObserver(DetailPresenter presenter, String orderId, Boolean flag) {
        presenter.super();
        this.presenter = presenter;
        this.orderId = orderId;
        this.flag = flag;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        OrderBookingReporter.reportFullRefundRequest(orderId, presenter.detailModel.getOrder(), flag);
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportFullRefundSuccess(orderId, presenter.detailModel.getOrder());
        // The dialog opens only after the success report has been sent.
        presenter.getView2().showCancelDialog();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        OrderBookingReporter.reportFullRefundFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
