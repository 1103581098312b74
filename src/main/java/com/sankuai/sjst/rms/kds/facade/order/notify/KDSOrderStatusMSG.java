/*
 * Message carrying an order's call and pickup status, keyed by tenant, POI and trade number.
 * Lombok supplies the builder, both constructors and the accessors.
 */
package com.sankuai.sjst.rms.kds.facade.order.notify;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * KDS订单叫号及取餐状态消息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KDSOrderStatusMSG implements Serializable {

    /**
     * The ids here are Integer, while CallOrderNotify holds tenantId and shopId as String.
     */
    private Integer tenantId;

    private Integer poiId;

    private String tradeNo;

    private Integer callOrderStatus;

    private Integer pickupStatus;
}
