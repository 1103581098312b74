/*
 * A waiter action that asks the cart operation to urge one goods item and reports the outcome to
 * the user. The observer hands its Disposable to the presenter. A true result reports a monitoring
 * event and calls onOperationSuccess, while false shows a fixed failure toast. API errors are
 * always logged, and those not flagged by isHandle() also show their own message as a toast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

/**
 * 购物车-加急
 */
public class UrgeGoodsHandler implements WaiterActionHandler {
    @Override
    public void handle(final IGoods goods, final CartWaiter.CartWaiterPresenter presenter) {

        // There is no subscribeOn here. Results are observed on ThreadUtils's scheduler, not the
        // Android main thread.
        DealOperations.getShoppingCartOperation()
                .urgeGoods(Collections.singletonList(goods.getUUID()))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This lets the presenter dispose of the urge request before it completes.
                        presenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean result) {
                        onUrgeResult(result);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.logError(e);
                        // Logging comes before this check, so errors flagged as handled are still
                        // recorded even though no toast is shown.
                        if (e.isHandle()) {
                            return;
                        }
                        presenter.getView().showToast(e.getErrorMsg());
                    }

                    private void onUrgeResult(@NonNull Boolean result) {
                        LogHelper.info("UrgePlusHandler", "购物车-加急，", "uuid=" + goods.getUUID() + ",result=" + result);
                        // result must be non-null, because unboxing a null Boolean here throws
                        // NullPointerException.
                        if (result) {
                            // The monitoring event is reported only on success, unlike
                            // LaterGoodsHandler, which reports it whatever the result.
                            MonitorHelper.reportEvent("加急", MonitorHelper.buildMap(new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}));
                            presenter.onOperationSuccess();
                        } else {
                            presenter.getView().showToast("操作失败");
                        }
                    }
                });
    }
}
