/*
 * Holds clearing time and business begin, end and zero times as nullable Integers with Lombok
 * accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ClearingtimeResp {

    private Integer clearingTime;
    private Integer businessBeginTime;
    private Integer businessEndTime;
    private Integer businessTimeZero;
}
