/*
 * Payload for a front-desk code payment: trade number, total fee and payment type.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class FrontCardMsg {

    /**
     * 前台码唯一标识
     */
    public String tradeNo;

    /**
     * 前台码成交金额
     */
    public long totalFee;

    /**
     * 前台码支付方式
     */
    public int payType;

}
