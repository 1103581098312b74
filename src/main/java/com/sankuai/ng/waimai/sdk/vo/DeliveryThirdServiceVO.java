/*
 * Holds a single delivery platform service value in a final class with a builder and accessors.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.constant.WmDeliveryPlatformServiceEnum;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public final class DeliveryThirdServiceVO {

    public WmDeliveryPlatformServiceEnum service;
}
