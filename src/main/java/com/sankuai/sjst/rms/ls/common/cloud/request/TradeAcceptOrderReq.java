package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 外部请求接单入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TradeAcceptOrderReq extends TradeThirdBaseOperateByIdReq {

    /**
     * 是否允许超卖
     */
    private Boolean isCanOversold;

    /**
     * 当天出餐时间过期提醒(0.不提醒,1.提醒)
     * 作为外卖正式接单后是否将该订单进行出餐时间过期的提醒
     */
    private Integer remindTodayMessage;
}
