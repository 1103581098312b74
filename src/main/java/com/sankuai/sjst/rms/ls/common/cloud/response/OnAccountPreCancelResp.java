/*
 * Lombok data holder pairing a bill id with the matched trade status.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class OnAccountPreCancelResp {
    /**
     * 账单号
     */
    private Long billId;

    /**
     * 匹配成功 有值
     */
    private TradeStatus tradeStatus;
}
