/*
 * Event for cancelling one fulfillment plan. It declares no no-argument constructor, so Lombok
 * adds none. Every instance therefore comes from a context and always has a generated eventId.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FulfillmentCancelPlanEvent extends FulfillmentBaseEvent {

    /**
     * 配送方案数据
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    public FulfillmentCancelPlanEvent(FulfillmentContext fulfillmentContext, FulfillmentPlanTO fulfillmentPlanTO){
        super(fulfillmentContext);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    /**
     * Shows one order id, for example "FulfillmentCancelPlanEvent[[A]]", or
     * "FulfillmentCancelPlanEvent[null]" when the plan is missing.
     */
    @Override
    public String toString() {
        return "FulfillmentCancelPlanEvent[" + super.toString(fulfillmentPlanTO) + "]";
    }
}
