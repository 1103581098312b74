/*
 * Request holding an order ID and a free-text reason; fields are public, and Lombok adds accessors
 * and both constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class WmUpdateAcceptFailReasonThriftReq {
    /**
     * 商家订单ID
     */
    public Long orderId;
    
    /**
     * 商家取消原因
     */
    public String acceptFailReason;
}
