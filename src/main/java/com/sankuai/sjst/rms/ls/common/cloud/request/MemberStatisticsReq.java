/*
 * Statistics request over a start and end time window, with included and excluded order ids plus
 * operator and device ids.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.Getter;

@Getter
@Data
public class MemberStatisticsReq {

    private Long  startTime;
    private Long  endTime;
    /**
     * 所有排除idx
     */
    private List<String> excludeConsumeOrderIds;
    /**
     * 本次需要处理idx
     */
    private List<String> consumeOrderIds;
    /**
     * Primitives default to zero when unset, while the Long times stay null.
     */
    private long operatorId;
    private int  deviceId;
}
