/*
 * Mutable request holding a trade number, refund number, document type and status, with
 * Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class UpdateMessageStatusReq {

    /**
     * 交易单号
     */
    private Long tradeNo;

    /**
     * 退款单号
     */
    private Long refundNo;

    /**
     * 单据类型
     */
    private Integer type;

    /**
     * Boxed Integer, so an unset status stays null rather than 0.
     */
    private Integer status;
}
