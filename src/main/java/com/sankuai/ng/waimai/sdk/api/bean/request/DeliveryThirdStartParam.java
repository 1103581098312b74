/*
 * Carries the data for starting an order's third-party delivery, naming the platform and service
 * along with shippingFee and tipAmount. Lombok adds the builder, toString and field-wise equals
 * and hashCode.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryPlatformServiceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

/**
 * <p>
 * 开启第三方配送请求参数
 * </p>
 */
@Keep
@Builder
@ToString
@EqualsAndHashCode
public class DeliveryThirdStartParam {

    public String orderId;

    public int deliveryType;

    public UnifiedDeliveryPlatformTypeEnum deliveryPlatformType;

    public WmDeliveryPlatformServiceEnum deliveryPlatformService;

    public long shippingFee;

    public long tipAmount;

    /**
     * Worked out on each call from deliveryType and deliveryPlatformType rather than stored, so
     * equals and hashCode compare only those two inputs.
     */
    @NonNull
    public WmShippingTypeEnum getShippingType() {
        return WmShippingTypeEnum.getType(deliveryType, deliveryPlatformType);
    }

    @NonNull
    public WmDeliveryPlatformServiceEnum getDeliveryPlatformService() {
        return deliveryPlatformService;
    }
}
