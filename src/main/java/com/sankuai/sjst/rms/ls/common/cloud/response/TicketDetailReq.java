/*
 * Lombok-backed request carrying a review id, type, timestamp and sign, created through its
 * no-argument constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TicketDetailReq {
    private Long reviewId;

    private Integer type;

    private Long timestamp;

    private String sign;

}
