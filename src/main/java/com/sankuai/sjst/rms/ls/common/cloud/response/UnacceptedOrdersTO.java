/*
 * Count and total amount of orders not yet acknowledged, built through the Lombok builder or
 * either constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.google.common.base.MoreObjects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 未接单订单信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class UnacceptedOrdersTO {
    private Integer unAckCount;

    private Long unAckAmount;

    /**
     * A null count reads as 0, so callers can unbox it safely; unAckAmount may still be null.
     */
    public Integer getUnAckCount() {
        return MoreObjects.firstNonNull(unAckCount,0) ;
    }
}
