/*
 * A waiter action that asks the cart operation to pack one goods item and handles the result on
 * the main thread. The request is monitored under a fixed event name with the goods as JSON, and
 * the subscription's Disposable goes to the presenter in onSubscribe. A successful GoodsState may
 * carry a combo-unsale message, which is shown in a note dialog before the presenter is notified.
 * API errors flagged by isHandle() are ignored; all others are only logged, with nothing shown to
 * the user.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ErrorMessageHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * 购物车-打包
 */
class PackGoodsHandler implements WaiterActionHandler {
    @Override
    public void handle(final IGoods goods, final CartWaiter.CartWaiterPresenter presenter) {
        // Subscribed on Schedulers.computation() and observed on the Android main thread, because the result
        // touches the view.
        DealOperations.getShoppingCartOperation()
                .packGoods(Collections.singletonList(goods.getUUID()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MonitorHelper.monitorTransformer("打包", new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}))
                .subscribe(new ApiSingleObserver<GoodsState>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The presenter collects this Disposable, so it can cancel the pack
                        // request before the result arrives.
                        presenter.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull GoodsState state) {
                        onPackResult(state);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // An error already flagged as handled returns early and is not even
                        // logged.
                        if (e.isHandle()) {
                            return;
                        }

                        LogHelper.logError(e);
                    }

                    private void onPackResult(@NonNull GoodsState state) {
                        String comboUnsaleMessage = ErrorMessageHelper.getComboUnsaleMessage(state);
                        // The dialog appears only for a non-empty message. onOperationSuccess runs
                        // whether or not the dialog was shown.
                        if (!StringUtils.isEmpty(comboUnsaleMessage)) {
                            presenter.getView().showNoteDialog("", comboUnsaleMessage, "我知道了");
                        }
                        presenter.onOperationSuccess();
                    }
                });
    }
}
