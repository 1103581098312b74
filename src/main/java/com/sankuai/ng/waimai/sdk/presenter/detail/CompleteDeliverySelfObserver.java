/*
 * Tracks a complete-self-delivery request for one order id. It reports the request, the success
 * and the failure with the order currently in the detail model, and disables the view's actions on
 * success.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class CompleteDeliverySelfObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;

    CompleteDeliverySelfObserver(DetailPresenter presenter, String orderId) {
        presenter.super();
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        OrderBookingReporter.reportCompleteDeliverySelfRequest(orderId, presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportCompleteDeliverySelfSuccess(orderId, presenter.detailModel.getOrder());
        // The success report is sent before the view changes, so it is made even if disableActions
        // throws.
        presenter.getView2().disableActions();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        // The failure is reported after the base observer's own error handling.
        OrderBookingReporter.reportCompleteDeliverySelfFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
