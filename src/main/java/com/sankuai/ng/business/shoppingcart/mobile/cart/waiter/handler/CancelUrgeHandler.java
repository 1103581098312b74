/*
 * Cancels the urge flag on one cart item and then refreshes or reports the outcome. The item's
 * UUID goes to the shopping cart operation's cancelUrgePlus as a one-element list, and the reply
 * is observed on the scheduler from ThreadUtils. The subscription's disposable is handed to the
 * presenter. A true reply reports a monitor event and reloads the cart, a false reply shows a
 * failure toast, and an API error is logged and shown as a toast unless the exception says it is
 * already handled.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter.CartWaiterPresenter;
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

public class CancelUrgeHandler implements WaiterActionHandler {

    @Override
    public void handle(IGoods goods, CartWaiterPresenter presenter) {
        DealOperations.getShoppingCartOperation().cancelUrgePlus(Collections.singletonList(goods.getUUID()))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The emitted value is cast to Boolean, so a reply of any other type
                        // throws ClassCastException here.
                        onUrgeCancelResult((Boolean) o);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.logError(e);
                        // A handled error has been dealt with elsewhere, so it is only logged and
                        // no second toast is shown.
                        if (e.isHandle()) {
                            return;
                        }
                        presenter.getView().showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registering the disposable with the presenter lets the presenter dispose
                        // this request together with its other subscriptions.
                        presenter.addDisposable(disposable);
                    }

                    public void onUrgeCancelResult(@NonNull Boolean result) {
                        LogHelper.info("UrgePlusHandler", "购物车-取消加急，", "uuid=" + goods.getUUID() + ",result=" + result);
                        // The Boolean is unboxed here, so a null result would throw
                        // NullPointerException.
                        if (result) {
                            MonitorHelper.reportEvent("取消加急", MonitorHelper.buildMap(new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}));
                            // The cart is reloaded only after the monitor event, and only on
                            // success, so the view reflects the server state.
                            presenter.onReloadCart();
                        } else {
                            presenter.getView().showToast("操作失败");
                        }
                    }
                });
    }
}
