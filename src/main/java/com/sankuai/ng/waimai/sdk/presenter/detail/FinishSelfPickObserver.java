/*
 * Wraps a single finish-self-pickup request for one order id. The subscription, the finish hook
 * and the API error path each send one report with the order currently in the presenter's detail
 * model.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Reports under the complete-self-delivery events, as CompleteDeliverySelfObserver does. On success it shows
 * the print preview instead.
 */
class FinishSelfPickObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;

    FinishSelfPickObserver(DetailPresenter presenter, String orderId) {
        // The base observer is an inner class of DetailPresenter and needs this presenter as its
        // enclosing instance.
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
        presenter.getView2().showPrintPreview();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        // The base observer handles the error before the failure report is sent.
        super.onApiError(e);
        OrderBookingReporter.reportCompleteDeliverySelfFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
