/*
 * Drives a manual order fetch for one orderId. When the Boolean single succeeds, it reloads the
 * scan config and asks IOrderFlowService to load that order as a MANUAL_LOAD. It then opens the
 * order page on a true result. If the load fails, it shows the error message and cancels the order
 * through DealOperations, and ManualLoadRefreshConsumer then reopens an empty order page.
 * Subscriptions go into the host's disposables, so the host can cancel them.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;
import com.sankuai.ng.deal.data.sdk.helper.GlobalScanConfig;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

class ManualLoadObserver extends ApiSingleObserver<Boolean> {

    private static final String TAG = "AbstractOrderCommonService";

    /**
     * Package-visible so that ManualLoadRefreshConsumer can reach the host to reopen the order
     * page.
     */
    final AbstractOrderCommonService host;
    private final String orderId;

    ManualLoadObserver(AbstractOrderCommonService host, String orderId) {
        this.host = host;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering with the host's composite lets the host dispose this pending request
        // together with its other work.
        host.disposables.add(d);
    }

    @Override
    public void onNext(Boolean isAuto) {
        loadOrderManually(isAuto);
    }

    public void loadOrderManually(Boolean isAuto) {
        LogHelper.info(TAG, "手动取单自动存单成功");
        GlobalScanConfig.loadFromConfig();
        ServiceLocator.getService(IOrderFlowService.class).loadSnack(orderId, SnackLoadEnum.MANUAL_LOAD)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onManualLoadResult(orderId, result), this::onLoadError);
    }

    final void onManualLoadResult(String orderId, Boolean result) throws Exception {
        host.hideLoading();
        LogHelper.info(TAG, "手动取单，拉单结果 " + result.toString());
        // Only a true result opens the page for orderId; a false result just leaves loading
        // hidden.
        if (result) {
            host.openOrderPage(orderId, false, true);
        }
    }

    void onLoadError(@io.reactivex.annotations.NonNull Throwable it) throws Exception {
        LogHelper.error(TAG, "取单失败，当前购物车没有刷新成功,恢复orderId为当前订单");
        ToastUtils.show(((ApiException) it).getErrorMsg());
        // doFinally hides loading whether the cancel succeeds or fails, and the second consumer
        // only logs a cancel failure.
        DealOperations.getOrderOperation().cancelOrderByNo((String) null)
                .doFinally(this::finishLoading)
                .subscribe(new ManualLoadRefreshConsumer(this),
                        e -> LogHelper.error(TAG, "取单失败后取消订单失败 " + e.getMessage()));
    }

    final void finishLoading() throws Exception {
        host.hideLoading();
    }

    @Override
    public void onApiError(ApiException e) {
        LogHelper.error(TAG, "取单失败，当前购物车没有刷新成功,恢复orderId为当前订单");
        host.hideLoading();
    }
}
