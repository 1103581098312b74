/*
 * The counterpart of NoPrintMakeListHandler. It calls setPrintKitchenRecursive with true, logs the
 * goods UUID and name, and reports a monitoring event. It always calls onOperationSuccess, since
 * nothing in this path reports failure.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class PrintMakeListHandler implements WaiterActionHandler {
    @Override
    public void handle(final IGoods goods, final CartWaiter.CartWaiterPresenter presenter) {
        LogHelper.info("PrintMakeListHandler", "打印制作单,goods.getUUID=", goods.getUUID(), "name=", goods.getName());
        GoodsHelper.setPrintKitchenRecursive(goods, true);
        MonitorHelper.reportEvent("打印制作单", MonitorHelper.buildMap(new String[]{"goods", MonitorHelper.goodsToJsonString(goods)}));
        presenter.onOperationSuccess();
    }
}
