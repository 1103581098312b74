/*
 * Stateless stream mapper that casts each element to IGoods and returns the map
 * MonitorHelper.goodsToMap builds from it; INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsMonitorMapper implements com.annimon.stream.function.Function {

    public static final GoodsMonitorMapper INSTANCE = new GoodsMonitorMapper();

    @Override
    public Object apply(Object iGoods) {
        return MonitorHelper.goodsToMap((IGoods) iGoods);
    }
}
