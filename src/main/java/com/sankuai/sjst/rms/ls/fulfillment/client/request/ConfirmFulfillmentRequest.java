package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.ConfirmFulfillmentParamTO;
import lombok.Data;

/**
 * 确认履约API
 **/
@Data
public class ConfirmFulfillmentRequest {

    /**
     * 订单ID
     */
    String orderId;
    /**
     * 确认履约计划ID
     */
    String fulfillmentPlanId;
    /**
     * 确认履约参数
     */
    ConfirmFulfillmentParamTO confirmFulfillmentParam;
}
