package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 外部请求出单入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TradeMakeOrderReq extends TradeThirdBaseOperateByIdReq {

    /**
     * 是否允许超卖
     */
    private Boolean isCanOversold;

    /**
     * 操作类型(1.单品完成,2.取消单品完成)
     */
    private Integer operateType;
}
