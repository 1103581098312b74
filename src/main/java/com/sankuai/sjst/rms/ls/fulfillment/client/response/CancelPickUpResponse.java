/*
 * Holds one FulfillmentPlanTOs value and offers both an empty constructor and an all-args
 * constructor, plus Lombok getters and setters.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.response;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class CancelPickUpResponse {
    private FulfillmentPlanTOs fulfillmentPlanTOs;
}
