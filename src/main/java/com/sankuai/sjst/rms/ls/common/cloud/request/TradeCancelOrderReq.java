package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 外部请求拒单入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TradeCancelOrderReq extends TradeThirdBaseOperateByIdReq {

    /**
     * 拒单理由
     */
    private String reason;

    /**
     * 是否回货
     */
    private Boolean isReturnStock;

    /**
     * 拒单时是否打印该订单
     */
    private Boolean printReceipt;
}
