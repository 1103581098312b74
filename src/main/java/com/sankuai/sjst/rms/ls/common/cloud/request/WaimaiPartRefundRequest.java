/*
 * Holds a partial refund request for a third-party order: the order id, a reason, and the refunded
 * items, each given by platform SKU and quantity.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * Title: WaimaiPartRefundRequest <br>
 * Description:外卖部分退款请求 <br>
 */
@Data
public class WaimaiPartRefundRequest {
    /**
     * 第三方平台订单id
     */
    private String orderId;

    /**
     * 原因
     */
    private String reason;

    /**
     * 退款商品信息
     */
    private List<PartRefundGoodInfo> goodInfos;

    /**
     * Quantity is a primitive int, so an unset item reads 0, never null.
     */
    @Data
    private static class PartRefundGoodInfo {
        /**
         * 三方sku id
         */
        private String platformSku;

        /**
         * 数量
         */
        private int quantity;
    }
}
