/*
 * Holds only a primitive int pay status, so an unset value reads as 0, not null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class DepositPayResp {
    private int payStatus;
}
