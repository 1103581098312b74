package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退款请求
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RefundReq {

    /**
     * 交易流水号
     */
    Long tradeno;

    /**
     * 客户端IP
     */
    String clientIp;

    /**
     * 退款原因
     */
    String reason;

    /**
     * 退款金额
     */
    Integer amount;

    /**
     * 退款流水号
     */
    Long refundno;

    /**
     * acc-id账户标识
     */
    Integer accId;

    /**
     * 退款来源
     */
    Integer refundSource;

    /**
     * 商户id
     */
    Integer merchantId;

    /**
     * 账单来源
     */
    Integer billSource;
}
