/*
 * Wraps one deal statistics object as a member statistics response.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MemberStatisticsResp {

    /**
     * Public field, so callers can read it directly as well as through the Lombok accessors.
     */
    public DealStatisticsVO dealStatisticsVO;

}
