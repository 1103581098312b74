/*
 * A waiter action that calls laterFood with false for a single goods UUID, synchronously on the
 * calling thread. It logs the UUID and result and reports a monitoring event whatever the outcome.
 * It calls the presenter's onOperationSuccess only when laterFood returns true; a false result is
 * logged but triggers no callback.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.DealOperations;

import java.util.Collections;
import java.util.List;

/**
 * 购物车-取消等叫
 */
class CancelLaterGoodsHandler implements WaiterActionHandler {
    @Override
    public void handle(final IGoods goods, final CartWaiter.CartWaiterPresenter presenter) {
        List<String> uuids = Collections.singletonList(goods.getUUID());

        if (ListUtils.isEmpty(uuids)) {
            return;
        }

        boolean result = DealOperations.getShoppingCartOperation().laterFood(false, uuids);
        LogHelper.info("CancelLaterGoods", "取消等叫", "uuid=" + goods.getUUID() + ",result=" + result);
        MonitorHelper.reportEvent("取消等叫", MonitorHelper.buildMap(new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}));
        if (result) {
            presenter.onOperationSuccess();
        }
    }
}
