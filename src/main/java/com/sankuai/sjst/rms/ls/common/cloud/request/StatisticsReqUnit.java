/*
 * Holds a statistics time range and operator id, with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StatisticsReqUnit {
    private Long startTime;
    private Long endTime;
    /**
     * Primitive, so the no-arg constructor leaves it 0 while both Long times stay null.
     */
    private long operatorId;

    public StatisticsReqUnit() { }

    public StatisticsReqUnit(long operatorId,Long startTime, Long endTime) {
        this.operatorId = operatorId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
