/*
 * Holds a start and end time as nullable Long values with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.rota.to.expired;

import lombok.Data;

@Data
public class Req {
    private Long startTime;
    private Long endTime;

}
