/*
 * Tracks a partial-refund request. The full RefundParam goes into the request report, while the
 * success and failure reports carry only param.orderId with the current order. Success hides the
 * refund dialog.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class RefundObserver extends DetailPresenter.BaseOperateObserver {

    final RefundParam param;
    final DetailPresenter presenter;

    RefundObserver(DetailPresenter presenter, RefundParam param) {
        presenter.super();
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        OrderBookingReporter.reportPartRefundRequest(param, presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        // The orderId field is read directly, so param must be non-null; it is final and set once
        // in the constructor.
        OrderBookingReporter.reportPartRefundSuccess(param.orderId, presenter.detailModel.getOrder());
        presenter.getView2().hideRefundDialog();
    }

    @Override
    public void onApiError(@NonNull ApiException throwable) {
        super.onApiError(throwable);
        OrderBookingReporter.reportPartRefundFailure(param.orderId, presenter.detailModel.getOrder(), throwable);
    }


}
