/*
 * Tracks a confirm-refund request. Only the request report includes the flag, the success and
 * failure reports carry the order id and the current order, and success refreshes the whole view.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class ConfirmRefundObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final String orderId;
    /**
     * This boxed Boolean may be null, and only the request report receives it.
     */
    final Boolean flag;

    ConfirmRefundObserver(DetailPresenter presenter, String orderId, Boolean flag) {
        presenter.super();
        this.presenter = presenter;
        this.orderId = orderId;
        this.flag = flag;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        // The order is read from detailModel again at each callback, so the reports can show
        // different orders if the model changes in between.
        OrderBookingReporter.reportConfirmRefundRequest(orderId, presenter.detailModel.getOrder(), flag);
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportConfirmRefundSuccess(orderId, presenter.detailModel.getOrder());
        presenter.getView2().refreshView();
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        OrderBookingReporter.reportConfirmRefundFailure(orderId, presenter.detailModel.getOrder(), e);
    }

}
