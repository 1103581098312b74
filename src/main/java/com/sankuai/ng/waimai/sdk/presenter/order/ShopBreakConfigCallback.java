/*
 * Observer for the shop's break config. Instead of storing the result, it uses it to choose what
 * the view shows: showLoading16 when the break is off or already over, and otherwise
 * showOrderDetail with the config. An API error gets the base handling, a log entry and a toast.
 */
package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;

import io.reactivex.annotations.NonNull;

class ShopBreakConfigCallback extends BaseRxPresenter<OrderContract.View2>.BaseObserver<WmBreakConfigVO> {

    private final OrderPresenter presenter;

    ShopBreakConfigCallback(OrderPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " getShopBreakConfig onSubscribe");
    }

    @Override
    protected void onSuccess(WmBreakConfigVO value) {
        LogHelper.info("WM_LOG_OrderPresenter", presenter.platformType + " getShopBreakConfig onSuccess:" + value.toString());
        //如果没有打开歇业，或者歇业时间已经过去
        if (!value.takeAwayBreakSwitch || value.takeAwayBreakEndTime <= DateUtils.now()) {
            presenter.getView2().showLoading16();
        } else {
            presenter.getView2().showOrderDetail(value);
        }
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        super.onApiError(e);
        LogHelper.error("WM_LOG_OrderPresenter", presenter.platformType + " getShopBreakConfig onError:" + e.getErrorMsg());
        presenter.getView2().showToast(e.getErrorMsg());
    }
}
