package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * result is a boxed Boolean, so check for null before unboxing.
 */
@Data
public class OnAccountPayBillResp {
    /**
     * true 成功
     * false 失败
     */
    private Boolean result;

    /**
     * 匹配成功 有值
     * 没匹配到 result返回false
     */
    private TradeStatus tradeStatus;
}
