/*
 * Reports whether applying member points succeeded, together with an Order; success stays false
 * until it is set.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class MemberPointApplyResult {

    /**
     * 是否成功
     */
    private boolean success;

    private Order order;
}
