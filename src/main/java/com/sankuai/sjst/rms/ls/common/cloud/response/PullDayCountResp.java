/*
 * Returns a single day count, which is 0 if never set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PullDayCountResp {
    int count;

}
