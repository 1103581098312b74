/*
 * Wraps one CreateFulfillmentPlanTO for plan creation.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.request;

import com.sankuai.sjst.rms.ls.fulfillment.client.to.CreateFulfillmentPlanTO;
import lombok.Data;

/**
 * 生成履约计划
 **/
@Data
public class CreateFulfillmentPlanRequest {

    private CreateFulfillmentPlanTO createFulfillmentPlanTO;

    public CreateFulfillmentPlanRequest(CreateFulfillmentPlanTO createFulfillmentPlanTO) {
        this.createFulfillmentPlanTO = createFulfillmentPlanTO;
    }
}
