/*
 * Bundles an order ID, a shipping type, an integer action and a fee held as a string, built
 * through Lombok.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DeliveryThirdFeeVO {
    
    public WmShippingTypeEnum shippingType;
    
    public int action;
    
    public String orderId;
    
    public String shippingFee;
}
