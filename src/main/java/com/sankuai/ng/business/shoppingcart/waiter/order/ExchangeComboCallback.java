/*
 * Adapts the combo-exchange dialog's listener to the waiter presenter: every onExchange call goes
 * straight to checkRetreatGoods with the same six arguments in the same order, so nothing is
 * checked or changed here.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.business.shoppingcart.mobile.order.waiter.WaiterContract;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.ExchangeComboDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * ExchangeComboDialog listener that forwards to the waiter presenter.
 */
class ExchangeComboCallback implements ExchangeComboDialog.ExchangeComboListener {

    private final WaiterContract.Presenter waiterCallback;

    public ExchangeComboCallback(WaiterContract.Presenter waiterCallback) {
        this.waiterCallback = waiterCallback;
    }

    @Override
    public void onExchange(List list, List otherList, IGoods originalGoods, IGoods exchangedGoods, String text, boolean flag) {
            waiterCallback.checkRetreatGoods(list, otherList, originalGoods, exchangedGoods, text, flag);
    }
}
