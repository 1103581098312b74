/*
 * Request payload for calling an order number: the affected orders' goods entries plus an
 * operation type.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.OrderGoodsOperationTO;
import lombok.Data;

import java.util.List;

@Data
public class CallOrderRequest {

    /**
     * 叫号订单信息
     */
    private List<OrderGoodsOperationTO> callOrderRelOrderList;
    /**
     * 操作类型
     */
    private int callOrderType;

    public CallOrderRequest(List<OrderGoodsOperationTO> callOrderRelOrderList, int callOrderType) {
        this.callOrderRelOrderList = callOrderRelOrderList;
        this.callOrderType = callOrderType;
    }

    /**
     * Leaves the list null and callOrderType at 0, since a primitive int cannot be left unset.
     */
    public CallOrderRequest() {
    }
}
