/*
 * Tracks a cancel-third-party-delivery request. It reports the request, the success and the
 * failure with the cancel param and the current order, and on success reopens the shipping
 * selection.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class CancelThirdDeliveryObserver extends DetailPresenter.BaseOperateObserver {

    final DeliveryThirdCancelParam param;
    final DetailPresenter presenter;

    CancelThirdDeliveryObserver(DetailPresenter presenter, DeliveryThirdCancelParam param) {
        presenter.super();
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public void onSubscribe(@NonNull final Disposable d) {
        super.onSubscribe(d);
        OrderBookingReporter.reportCancelDeliveryThirdRequest(param, presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportCancelDeliveryThirdSuccess(param, presenter.detailModel.getOrder());
        // The shipping type comes from the request param, not from the response.
        presenter.getView2().showShippingSelection(param.getShippingType());
    }

    @Override
    public void onApiError(@NonNull ApiException throwable) {
        super.onApiError(throwable);
        // The failure is reported after super.onApiError, so the base error handling runs first.
        OrderBookingReporter.reportCancelDeliveryThirdFailure(param, presenter.detailModel.getOrder(), throwable);
    }


}
