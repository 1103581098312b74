/*
 * A waiter action that calls laterFood with true for one goods UUID, synchronously on the calling
 * thread. The result is logged and a monitoring event is reported whatever the outcome. The
 * presenter's onOperationSuccess runs only when laterFood returns true. CancelLaterGoodsHandler
 * makes the same call with false.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import java.util.Collections;

/**
 * 购物车-等叫
 */
class LaterGoodsHandler implements WaiterActionHandler {
    @Override
    public void handle(final IGoods goods, final CartWaiter.CartWaiterPresenter presenter) {
        boolean result = DealOperations.getShoppingCartOperation().laterFood(true, Collections.singletonList(goods.getUUID()));
        LogHelper.info("LaterGoodsHandler", "购物车-等叫，", "uuid=" + goods.getUUID() + ",result=" + result);
        MonitorHelper.reportEvent("等叫", MonitorHelper.buildMap(new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}));
        if (result) {
            presenter.onOperationSuccess();
        }
    }
}
