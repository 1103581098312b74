/*
 * Wraps one primitive boolean result, which is false until set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class CommonBoolResp {
    private boolean result;
}
