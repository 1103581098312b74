/*
 * Wraps one shipping type for group delivery, with a Lombok builder, accessors, equals and
 * hashCode.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class DeliveryGroupPartyVO {
    
    public WmShippingTypeEnum thirdGroupDelivery;
}
