/*
 * Tracks a prepared request for one order id. On subscribe it logs and reports the request; when
 * finished it reports success and hides the retry view; failures are reported after the base
 * observer handles them.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class ReceiptObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;

    ReceiptObserver(DetailPresenter presenter, String orderId) {
        presenter.super();
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        // The log line comes before the report call, so the order id is logged even if reporting
        // throws.
        LogHelper.info("WM_LOG_DetailPresenter", "prepared:" + orderId);
        OrderBookingReporter.reportPreparedRequest(orderId, presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportPreparedSuccess(orderId, presenter.detailModel.getOrder());
        presenter.getView2().hideRetry();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        OrderBookingReporter.reportPreparedFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
