/*
 * Carries order id, version, source and operation type; every field is boxed, so any of them may
 * be null when unset.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.request;

import lombok.Data;

@Data
public class RefundValidateRequest {

    /**
     * 订单NO
     */
    private String orderId;

    /**
     * 订单版本
     */
    private Integer orderVersion;

    /**
     * 请求来源
     */
    private Integer source;

    /**
     * 操作类型
     */
    private Integer operateType;
}
