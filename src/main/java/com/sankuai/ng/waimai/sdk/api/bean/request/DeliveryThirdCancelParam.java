/*
 * Carries the data for cancelling an order's third-party delivery, built through the Lombok
 * builder; getShippingType passes deliveryType and deliveryPlatformType to
 * WmShippingTypeEnum.getType to get one shipping type.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;

import lombok.Builder;
import lombok.NonNull;
import lombok.ToString;

@Keep
@Builder
@ToString
public class DeliveryThirdCancelParam {

    public String orderId;

    public int deliveryType;

    public UnifiedDeliveryPlatformTypeEnum deliveryPlatformType;

    /**
     * Numeric cancel reason, kept alongside the free-text reason and replenishmentReason.
     */
    public int reasonCode;

    public String reason;

    public String replenishmentReason;

    @NonNull
    public WmShippingTypeEnum getShippingType() {
        return WmShippingTypeEnum.getType(deliveryType, deliveryPlatformType);
    }

}
