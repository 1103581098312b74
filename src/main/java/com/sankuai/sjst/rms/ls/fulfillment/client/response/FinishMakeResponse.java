/*
 * Wraps a single FulfillmentPlanTOs value, with Lombok supplying accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.response;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FinishMakeResponse {
    private FulfillmentPlanTOs fulfillmentPlanTOs;
}
