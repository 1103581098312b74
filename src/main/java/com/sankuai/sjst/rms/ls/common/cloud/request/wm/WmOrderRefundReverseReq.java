/*
 * Carries an order id and refund number for a refund reversal request.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.Data;
import lombok.ToString;

@ToString(callSuper = true)
@Data
public class WmOrderRefundReverseReq {
    private Long orderId;

    private String refundNo;
}
