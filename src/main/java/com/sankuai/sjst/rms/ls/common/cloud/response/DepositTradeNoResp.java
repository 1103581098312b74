/*
 * Wraps one Long trade number, which stays null until set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class DepositTradeNoResp {
    private Long tradeNo;
}
