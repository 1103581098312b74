package com.sankuai.sjst.rms.ls.rota.common;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description 未关联的班次信息
 * poiId    门店id
 * cashier  收银员id
 * checkoutTime     结算时间
 * source   下单来源
 * deviceId pos 机器id
 */
@Data
@NoArgsConstructor
@ToString
public class RotaOrderInfoReq {

    private int poiId;

    /**
     * Boxed, so cashier and deviceId may be null. The primitive poiId and source default to 0
     * instead.
     */
    private Integer cashier;

    private long checkoutTime;

    private int source;

    private Integer deviceId;

    /**
     * The builder leaves this null, so set it afterwards with setOrderId.
     */
    private String orderId;

    // the builder does not cover orderId
    @Builder
    public RotaOrderInfoReq(int poiId, Integer cashier, long checkoutTime, int source, Integer deviceId) {
        this.poiId = poiId;
        this.cashier = cashier;
        this.checkoutTime = checkoutTime;
        this.source = source;
        this.deviceId = deviceId;
    }

}
