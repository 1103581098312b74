/*
 * RxJava consumer that finishes a cancel-packaging check: the incoming CheckResult is passed to
 * presenter.onCancelPackagingChecked with the goods item and emitter captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class CheckResultConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final IGoods goods;
    private final io.reactivex.ObservableEmitter observer;

    public CheckResultConsumer(WaiterOrderDetailPresenter presenter, IGoods goods, io.reactivex.ObservableEmitter observer) {
        this.presenter = presenter;
        this.goods = goods;
        this.observer = observer;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The emitter is handed on rather than signalled here, so completing or failing the
        // waiting observable is left to the presenter.
        this.presenter.onCancelPackagingChecked(this.goods, this.observer, (CheckResult) obj);
    }
}
