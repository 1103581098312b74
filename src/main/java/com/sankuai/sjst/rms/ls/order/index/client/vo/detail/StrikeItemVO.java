/*
 * Holds one reversal record: operator name and id, handover note, reason, and time as a primitive
 * long that reads 0 when unset.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StrikeItemVO {

    /**
     * 操作人
     */
    private String personName;

    /**
     * 操作人id
     */
    private String personId;

    /**
     * 交班备注
     */
    private String shiftComment;

    /**
     * 时间
     */
    private long time;

    /**
     * 原因
     */
    private String reason;
}
