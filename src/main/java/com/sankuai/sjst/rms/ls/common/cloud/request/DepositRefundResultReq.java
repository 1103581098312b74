/*
 * Carries the capital type and the pay and refund trade numbers; the only constructor takes all
 * three, so each is supplied when the object is created.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DepositRefundResultReq {
    /**
     * 资金类型
     */
    private String capitalType;
    /**
     * 支付号
     */
    private long payTradeNo;
    /**
     * 退款号
     */
    private long refundTradeNo;
}
