/*
 * A waiter action that calls updateUnionGoodsCount with the goods UUID and a count of 1. It
 * subscribes on the computation scheduler and observes on the main thread. The stream is monitored
 * under a fixed event name, and the presenter keeps its Disposable. Success flows through
 * SplitGoodsConsumer to onSplitResult; errors flow through SplitGoodsErrorConsumer to handleError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 购物车-拆菜
 */
class SplitGoodsHandler implements WaiterActionHandler {
    @Override
    public void handle(IGoods goods, CartWaiter.CartWaiterPresenter presenter) {
        presenter.addDisposable(DealOperations.getShoppingCartOperation().updateUnionGoodsCount(goods.getUUID(), 1)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MonitorHelper.monitorTransformer("拆菜", new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}))
                .subscribe(new SplitGoodsConsumer(presenter), new SplitGoodsErrorConsumer(presenter)));
    }

    /**
     * Any emitted OpResultEvent counts as success. It is only logged before the presenter is
     * notified.
     */
    static void onSplitResult(final CartWaiter.CartWaiterPresenter presenter, OpResultEvent opResultEvent) throws Exception {
        LogHelper.info("IGoodsActionHandler", "购物车-拆菜，opResultEvent=", opResultEvent);
        presenter.onOperationSuccess();
    }
}
