/*
 * Converts a local-server OrderLog record into the in-store OrderHistoryLog view object, copying
 * reason, time, type and extra as they are and building a display name for the person. Only this
 * direction works, because the reverse conversion always throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;

import org.jetbrains.annotations.NotNull;

public class OrderLogConverter extends BaseConverter<OrderLog, OrderHistoryLog> {

    @Override
    protected OrderHistoryLog fromInternal(@NotNull OrderLog orderLog) {
        OrderHistoryLog orderLogVo = new OrderHistoryLog();
        // The person text comes from formatNameWithSuffix, applied to the log's stored creatorName
        // and to a cashier name that getCashierName looks up from the creator.
        orderLogVo.setPerson(OrderFormatUtils.formatNameWithSuffix(orderLog.creatorName, OrderFormatUtils.getCashierName(orderLog.getCreator())));
        orderLogVo.setReason(orderLog.getReason());
        orderLogVo.setTime(orderLog.getCreatedTime());
        orderLogVo.setType(orderLog.getType());
        orderLogVo.setExtra(orderLog.getExtra());
        return orderLogVo;
    }

    @Override
    protected OrderLog toInternal(@NotNull OrderHistoryLog orderHistoryLog) {
        // Callers may only convert from OrderLog to the view: any call into this direction throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("暂不支持从OrderHistoryLog转化为OrderLog");
    }
}
