/*
 * Identifies a deposit payment by capital type and trade number; construction requires both
 * values.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DepositPayResultReq {

    /**
     * 预存类型：联名卡/品牌卡
     */
    private String capitalType;
    /**
     * 支付单号
     */
    private long payTradeNo;
}
