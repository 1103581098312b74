/*
 * Records one table return: operator name and id, reason, and retreatTime as a primitive long that
 * reads as 0 when unset.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class RetreatInfoVO {

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 操作人ID
     */
    private String operatorId;

    /**
     * 退台时间
     */
    private long retreatTime;

    /**
     * 原因
     */
    private String reason;
}
