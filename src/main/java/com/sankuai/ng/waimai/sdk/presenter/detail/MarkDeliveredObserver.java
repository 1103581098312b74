package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Tracks one start-self-delivery request. It reports request, success and failure with orderId and
 * the order detail read at each step.
 */
class MarkDeliveredObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;

    MarkDeliveredObserver(DetailPresenter presenter, String orderId) {
        presenter.super();
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        OrderBookingReporter.reportStartDeliverySelfRequest(orderId, presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportStartDeliverySelfSuccess(orderId, presenter.detailModel.getOrder());
        // The view's actions are enabled only after success.
        presenter.getView2().enableActions();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        OrderBookingReporter.reportStartDeliverySelfFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
