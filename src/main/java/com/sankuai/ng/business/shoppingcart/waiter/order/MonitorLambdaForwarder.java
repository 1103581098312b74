/*
 * Stream mapping function that converts each goods item into the map built by
 * MonitorHelper.goodsToMap; an element that is not IGoods fails on the cast.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class MonitorLambdaForwarder implements com.annimon.stream.function.Function {
    public static final MonitorLambdaForwarder INSTANCE = new MonitorLambdaForwarder();

    public MonitorLambdaForwarder() {
    }

    @Override
    public Object apply(Object obj) {
        return MonitorHelper.goodsToMap((IGoods)obj);
    }
}
