/*
 * Carries an order id, an optional fulfillment plan id and an optional goods list for an order
 * goods operation.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 订单商品操作
 */
@Data
@ToString
public class OrderGoodsOperationTO {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 履约计划Id
     */
    private String fulfillmentId;

    /**
     * 订单商品
     */
    private List<SimpleSkuTO> skuNos;

    /**
     * With explicit constructors, Lombok adds no no-argument one; fulfillmentId and skuNos stay
     * null here.
     */
    public OrderGoodsOperationTO(String orderId) {
        this.orderId = orderId;
    }

    public OrderGoodsOperationTO(String orderId, List<SimpleSkuTO> skuNos) {
        this.orderId = orderId;
        // Keeps the caller's list reference, not a copy.
        this.skuNos = skuNos;
    }

}
