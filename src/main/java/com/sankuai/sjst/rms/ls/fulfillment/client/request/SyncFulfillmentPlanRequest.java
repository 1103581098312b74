/*
 * Wraps one FulfillmentPlanTOs value in a Lombok data object that can only be built through its
 * all-args constructor.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SyncFulfillmentPlanRequest {
    FulfillmentPlanTOs fulfillmentPlanTOs;
}
