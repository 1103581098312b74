/*
 * Wraps one refund payment serial number as a response. Lombok generates the accessors and both
 * constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RefundTradenoResp {
    /**
     * 退款支付流水
     */
    Long refundTradeno;
}
