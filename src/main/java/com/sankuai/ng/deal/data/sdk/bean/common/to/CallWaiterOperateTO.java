package com.sankuai.ng.deal.data.sdk.bean.common.to;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 呼叫服务员请求体（/api/v1/order/call-waiter）
 */
@Getter
@Setter
@ToString
public class CallWaiterOperateTO {
    /**
     * 桌台名称
     */
    private String tableName;

    /**
     * 桌台ID
     */
    private long tableId;

    /**
     * 订单ID
     */
    private String orderId;

    public CallWaiterOperateTO(String tableName, long tableId, String orderId) {
        this.tableName = tableName;
        this.tableId = tableId;
        this.orderId = orderId;
    }
}
