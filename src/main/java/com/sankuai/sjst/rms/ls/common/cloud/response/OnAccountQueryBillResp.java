/*
 * Lombok data holder pairing the latest on-account bill with its matched trade status.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class OnAccountQueryBillResp {
    /**
     * 最近的一笔账单
     */
    private OnAccountBillTO onAccountBillTO;

    /**
     * 匹配成功 有值
     */
    private TradeStatus tradeStatus;
}
