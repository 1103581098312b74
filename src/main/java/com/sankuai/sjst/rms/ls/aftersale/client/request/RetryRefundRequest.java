/*
 * Links a refund order to its original order; version, source and refund type are primitive ints,
 * so unset ones read as 0 rather than null.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.request;

import lombok.Data;

@Data
public class RetryRefundRequest {

    /**
     * 退货订单编码
     */
    private String orderId;
    /**
     * 原订单编码
     */
    private String originalOrderId;
    /**
     * 订单版本号
     */
    private int orderVersion;
    /**
     * 退货来源
     */
    private int source;

    /**
     * 退款类型
     */
    private int refundType;

}
