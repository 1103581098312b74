/*
 * Holds a list of FulfillmentPlanTO and has no no-args constructor, so it can only be built by
 * passing the list.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.response;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@AllArgsConstructor
@Data
public class FulfillmentPlanQueryResponse {
    private List<FulfillmentPlanTO> fulfillmentPlanTOList;
}
