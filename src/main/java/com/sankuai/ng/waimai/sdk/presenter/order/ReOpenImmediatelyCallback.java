/*
 * Observer for the reopen-immediately request, built with the break config the caller wants to
 * apply. On success the view is always asked to redraw the filter from shopConfig. On an API error
 * it runs the base handling, logs the message and shows it as a toast.
 */
package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;

import io.reactivex.annotations.NonNull;

class ReOpenImmediatelyCallback extends BaseRxPresenter<OrderContract.View2>.BaseObserver<Boolean> {

    private final OrderPresenter presenter;
    /**
     * Kept until the response arrives, because it is the value breakSetting takes on a true
     * answer.
     */
    private final WmBreakConfigVO breakConfigVO;

    ReOpenImmediatelyCallback(OrderPresenter presenter, WmBreakConfigVO config) {
        presenter.super();
        this.presenter = presenter;
        this.breakConfigVO = config;
    }

    @Override
    protected void onStart() {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " reOpenImmediately onSubscribe");
    }

    @Override
    protected void onSuccess(Boolean value) {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " reOpenImmediately onSuccess:" + value);
        // The caller's config is applied only when the server answers true. An API error leaves
        // breakSetting unchanged.
        if (Boolean.TRUE.equals(value)) {
            presenter.breakSetting = breakConfigVO;
        }
        // Runs for false and null answers as well, so a refused reopen still redraws the filter
        // with the previous breakSetting.
        presenter.getView2().showFilter(presenter.shopConfig);
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        LogHelper.error("WM_LOG_OrderPresenter", presenter.platformType + " reOpenImmediately onError:" + e.getErrorMsg());
        presenter.getView2().showToast(e.getErrorMsg());
    }
}
