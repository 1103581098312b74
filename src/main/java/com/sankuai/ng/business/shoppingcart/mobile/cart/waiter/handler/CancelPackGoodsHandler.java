/*
 * A waiter action that asks the cart operation, asynchronously, to cancel packing of one goods
 * item. The stream is monitored under a fixed event name with the goods serialized as JSON. It is
 * then split between CancelPackGoodsConsumer on success and CancelPackGoodsErrorConsumer on
 * failure. Success ends in onCancelPackResult, which logs the result and notifies the presenter;
 * errors end in the presenter's handleError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 购物车-取消打包
 */
class CancelPackGoodsHandler implements WaiterActionHandler {
    @Override
    public void handle(IGoods goods, CartWaiter.CartWaiterPresenter presenter) {
        // Subscribed on Schedulers.computation() and observed on the main thread. The presenter holds the
        // subscription for disposal.
        presenter.addDisposable(DealOperations.getShoppingCartOperation().cancelPackGoods(goods.getUUID())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MonitorHelper.monitorTransformer("取消打包", new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}))
                .subscribe(new CancelPackGoodsConsumer(presenter), new CancelPackGoodsErrorConsumer(presenter)));
    }

    /**
     * CancelPackGoodsConsumer calls this on the main thread. The GoodsState is only logged, and
     * any emitted value counts as success.
     */
    static void onCancelPackResult(final CartWaiter.CartWaiterPresenter presenter, GoodsState result) throws Exception {
        LogHelper.info("CancelPackGoodsHandler", "购物车-取消打包菜品，opResultEvent=", result);
        presenter.onOperationSuccess();
    }
}
