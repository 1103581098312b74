/*
 * Pre-charge result: the order and trade numbers returned by the server, plus a result status.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.resp;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class PreChargeResp {
    //订单序号
    public long orderNo;

    //交易序号
    public long tradeNo;

    public com.sankuai.ng.member.bean.result.Status status;
}
