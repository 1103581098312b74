/*
 * Tracks a start-third-party-delivery request. The DeliveryThirdStartParam drives the request,
 * success and failure reports, and on success the view shows the shipping type passed at
 * construction. Its steps are the same as CancelShippingObserver's.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class RequestDeliveryObserver extends DetailPresenter.BaseOperateObserver {

    final DeliveryThirdStartParam param;
    /**
     * This is held apart from the param and used only for the view once the operation finishes.
     */
    final WmShippingTypeEnum shippingType;
    final DetailPresenter presenter;

    RequestDeliveryObserver(DetailPresenter presenter, DeliveryThirdStartParam param, WmShippingTypeEnum shippingType) {
        presenter.super();
        this.presenter = presenter;
        this.param = param;
        this.shippingType = shippingType;

    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The base subscription handling runs before the request report.
        super.onSubscribe(d);
        OrderBookingReporter.reportStartDeliveryThirdRequest(param, presenter.detailModel.getOrder());
    }

    @Override
    void onOperateFinished() {
        OrderBookingReporter.reportStartDeliveryThirdSuccess(param, presenter.detailModel.getOrder());
        presenter.getView2().showShippingType(shippingType);
    }

    @Override
    public void onApiError(@NonNull ApiException throwable) {
        // The failure is reported after the base observer's error handling.
        super.onApiError(throwable);
        OrderBookingReporter.reportStartDeliveryThirdFailure(param, presenter.detailModel.getOrder(), throwable);
    }


}
