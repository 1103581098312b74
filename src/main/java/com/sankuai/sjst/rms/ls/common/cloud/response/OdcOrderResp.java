package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

/***
 * 获取订单支付结果出参
 */
@ToString
@Data
public class OdcOrderResp {

    /**
     * 获取订单支付结果
     */
    private OdcOrderTO orderTO;



}
