/*
 * One payment-method entry of a bill, held in CrmPayBillReq.pays.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * Lombok's accessors give other packages access to these package-private fields.
 */
@Data
public class CrmPayInfo {
    /**
     * 支付方式
     */
    Integer payType;
    /**
     * 支付金额
     */
    Long amount;
    /**
     * 支付方式Id
     */
    Long payMethodId;

    /**
     * 支付方式名称
     */
    String payMethodName;

    /**
     * 支付笔数
     */
    Long totalPayNum;

    /**
     * 实收金额
     */
    Long income;
}
