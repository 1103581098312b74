/*
 * Observer for the break-config request of an OrderPresenter. On success it stores the returned
 * config in the presenter's breakSetting and asks the view to redraw the filter from the shared
 * shopConfig. On an API error it runs the base handling, logs the message and shows it as a toast.
 */
package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;

import io.reactivex.annotations.NonNull;

class BreakConfigCallback extends BaseRxPresenter<OrderContract.View2>.BaseObserver<WmBreakConfigVO> {

    private final OrderPresenter presenter;

    BreakConfigCallback(OrderPresenter presenter) {
        // BaseObserver is an inner class of BaseRxPresenter, so the qualified super call binds
        // this callback to the presenter that created it.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " getBreakConfig onSubscribe");
    }

    @Override
    protected void onSuccess(WmBreakConfigVO value) {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " getBreakConfig onSuccess:" + value.toString());
        presenter.breakSetting = value;
        presenter.getView2().showFilter(presenter.shopConfig);
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        LogHelper.error("WM_LOG_OrderPresenter", presenter.platformType + " getBreakConfig onError:" + e.getErrorMsg());
        presenter.getView2().showToast(e.getErrorMsg());
    }
}
