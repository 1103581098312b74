/*
 * Tracks a print request for a WmOrderPrintV3Param. It sends request, success and failure reports
 * keyed by the param's order id together with the current order, and shows the refund dialog on
 * success.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderPrintV3Param;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class PrintRequestObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final WmOrderPrintV3Param param;

    PrintRequestObserver(DetailPresenter presenter, WmOrderPrintV3Param param) {
        presenter.super();
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        // Appending "" turns the order id into the String the reporter takes; an id of 42 becomes
        // "42".
        OrderBookingReporter.reportPrintRequest(param.getOrderId() + "", presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportPrintSuccess(param.getOrderId() + "", presenter.detailModel.getOrder());
        presenter.getView2().showRefundDialog();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        // The base error handling runs before the failure report.
        super.onApiError(e);
        OrderBookingReporter.reportPrintFailure(param.getOrderId() + "", presenter.detailModel.getOrder(), e);
    }
}
