/*
 * Observer for a request that submits a new break config, built with that config. On success the
 * view is always asked to redraw the filter from shopConfig. On an API error breakSetting stays as
 * it was, and the callback runs the base handling, logs the message and shows it as a toast.
 */
package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;

import io.reactivex.annotations.NonNull;

class SetBreakConfigCallback extends BaseRxPresenter<OrderContract.View2>.BaseObserver<Boolean> {

    private final OrderPresenter presenter;
    /**
     * The config as it was submitted, held until the answer arrives.
     */
    private final WmBreakConfigVO config;

    SetBreakConfigCallback(OrderPresenter presenter, WmBreakConfigVO config) {
        presenter.super();
        this.presenter = presenter;
        this.config = config;
    }

    @Override
    protected void onStart() {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " setBreakConfig onSubscribe");
    }

    @Override
    protected void onSuccess(Boolean value) {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " setBreakConfig onSuccess:" + value);
        // The submitted config replaces breakSetting only when the server answers true.
        if (Boolean.TRUE.equals(value)) {
            presenter.breakSetting = config;
        }
        // Runs for false and null answers as well, so a rejected change still refreshes the view
        // with the previous breakSetting.
        presenter.getView2().showFilter(presenter.shopConfig);
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        LogHelper.error("WM_LOG_OrderPresenter", presenter.platformType + " setBreakConfig onError:" + e.getErrorMsg());
        presenter.getView2().showToast(e.getErrorMsg());
    }
}
