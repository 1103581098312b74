/*
 * Exposes order monitoring through IOrderMonitorService, registered under the key orderMonitor, by
 * forwarding both calls with their arguments unchanged to the MonitorHelper singleton.
 */
package com.sankuai.ng.deal.common.sdk.monitor;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.deal.data.sdk.interfaces.IOrderMonitorService;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.Map;

@Keep
@ServiceInterface(interfaceClass = IOrderMonitorService.class, key = "orderMonitor")
public class OrderMonitorServiceImpl implements IOrderMonitorService {

    @Override
    public void checkOrderGoodsData(OrderTO orderTO) {
        MonitorHelper.getInstance().checkOrderGoodsData(orderTO);
    }

    @Override
    public void reportLink(String category, String platformName, String platformOrderId, Map<String, Object> metrics,
            Throwable err) {
        MonitorHelper.getInstance().reportLink(category, platformName, platformOrderId, metrics, err);
    }
}
