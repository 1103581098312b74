/*
 * Carries the data for adding a tip to an order's third-party delivery, built through the Lombok
 * builder with field-wise equals and hashCode.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@Keep
@Builder
@ToString
@EqualsAndHashCode
public class DeliveryThirdTipsParam {

    public int deliveryType;

    public String orderId;

    public long amount;

    /**
     * Always passes UnifiedDeliveryPlatformTypeEnum.DEFAULT, so deliveryType alone decides the
     * result.
     */
    @NonNull
    public WmShippingTypeEnum getShippingType() {
        return WmShippingTypeEnum.getType(deliveryType, UnifiedDeliveryPlatformTypeEnum.DEFAULT);
    }
}
