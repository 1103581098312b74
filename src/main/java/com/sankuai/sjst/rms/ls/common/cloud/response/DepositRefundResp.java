/*
 * Holds a single primitive int refund status, which reads as 0 when never set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class DepositRefundResp {
    private int refundStatus;
}
