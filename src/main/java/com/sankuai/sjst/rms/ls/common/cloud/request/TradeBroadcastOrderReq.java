package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 外部请求广播入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TradeBroadcastOrderReq extends TradeThirdBaseOperateByIdReq {
}
