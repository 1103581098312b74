/*
 * Pairs a refund total amount with its list of refund records; Lombok @Data generates the
 * accessors.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import java.util.List;

import lombok.Data;

@Data
public class OrderRefundAmountInfoVO {

    /**
     * 退款总额
     */
    private Long refundTotalAmount;

    /**
     * 退款流水信息
     */
    private List<RefundInfoVO> refundInfoVOs;
}
