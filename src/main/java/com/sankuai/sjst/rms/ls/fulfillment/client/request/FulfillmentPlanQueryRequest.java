/*
 * Wraps one FulfillmentPlanQueryTO, and only the all-fields constructor is generated, so callers
 * pass it at creation, where null is not rejected.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.FulfillmentPlanQueryTO;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 配菜/上菜计划查询入参网格类
 */
@AllArgsConstructor
@Data
public class FulfillmentPlanQueryRequest {
    private FulfillmentPlanQueryTO fulfillmentPlanQueryTO;
}
