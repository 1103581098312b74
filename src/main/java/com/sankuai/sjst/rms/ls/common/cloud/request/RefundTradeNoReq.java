package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 退款请求
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RefundTradeNoReq {

    /**
     * 交易流水号
     */
    Long tradeNo;

    /**
     * 退款金额
     */
    Integer refundFee;

}
