package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 外部请求配送入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TradeDeliveryOrderReq extends TradeThirdBaseOperateByIdReq {

    /**
     * 配送方式(1.商家,2.平台)
     */
    private Integer shippingType;
}
