/*
 * Monitoring hooks: one method inspects an OrderTO's goods data, and the other reports a module,
 * key and message link entry with an optional info map and exception.
 */
package com.sankuai.ng.deal.data.sdk.interfaces;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.Map;

@Keep
public interface IOrderMonitorService {
    void checkOrderGoodsData(OrderTO orderTO);
    /**
     * 上报一条链路消息，可附带异常
     */
    void reportLink(String module, String key, String msg, Map<String, Object>linkInfo, Throwable throwable);

}
