/*
 * Observer for the shop profile request that also reports each stage to OrderBookingReporter: the
 * request on start, success with the profile, and failure with the exception. On success it copies
 * three settings into the presenter's shared shopConfig, which the break-config callbacks pass to
 * showFilter. It then shows the filter built from the profile itself.
 */
package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;

import io.reactivex.annotations.NonNull;

class ShopProfileCallback extends BaseRxPresenter<OrderContract.View2>.BaseObserver<ShopProfileVO> {

    private final OrderPresenter presenter;

    ShopProfileCallback(OrderPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " getShopProfile onSubscribe");
        OrderBookingReporter.reportShopProfileRequest();
    }

    @Override
    protected void onSuccess(@NonNull ShopProfileVO value) {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " getShopProfile onSuccess:" + value.toString());
        OrderBookingReporter.reportShopProfileSuccess(value);
        // Only acceptMode, showAutoTips and onlineOrderConfig are copied; every other field of
        // shopConfig keeps its value.
        presenter.shopConfig.acceptMode = value.acceptMode;
        presenter.shopConfig.showAutoTips = value.showAutoTips;
        presenter.shopConfig.onlineOrderConfig = value.onlineOrderConfig;
        presenter.getView2().showFilter(value);
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        OrderBookingReporter.reportShopProfileFailure(e);
        presenter.getView2().showToast(e.getErrorMsg());
    }
}
