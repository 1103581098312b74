/*
 * Tracks one add-delivery-tips request. It reports the request, the success and the failure
 * against the order held in the presenter's detail model, and hides the print preview on success.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class AddDeliveryTipsObserver extends DetailPresenter.BaseOperateObserver {

    final DetailPresenter presenter;
    final DeliveryThirdTipsParam param;

    AddDeliveryTipsObserver(DetailPresenter presenter, DeliveryThirdTipsParam param) {
        // BaseOperateObserver is an inner class of DetailPresenter, so this qualified super call
        // makes the given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull final Disposable d) {
        super.onSubscribe(d);
        // The order is read from the model at each callback rather than stored at construction, so
        // each report sees the model's order at that moment.
        OrderBookingReporter.reportAddDeliveryTipsRequest(param, presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportAddDeliveryTipsSuccess(param, presenter.detailModel.getOrder());
        presenter.getView2().hidePrintPreview();
    }

    @Override
    public void onApiError(@NonNull ApiException throwable) {
        super.onApiError(throwable);
        OrderBookingReporter.reportAddDeliveryTipsFailure(param, presenter.detailModel.getOrder(), throwable);
    }


}
