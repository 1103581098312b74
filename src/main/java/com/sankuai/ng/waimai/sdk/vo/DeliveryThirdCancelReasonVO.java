/*
 * Builder-made record of a third-party delivery cancellation, holding a numeric code, the reason
 * text and the shipping status at that point.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;

import lombok.Builder;
import lombok.ToString;

@Builder
@ToString
public class DeliveryThirdCancelReasonVO {
    public int reasonCode;
    public String reason;
    public WmShippingStatusEnum shippingStatus;
    
    public static final int DEFAULT_REASON_CODE = 10000;
}
