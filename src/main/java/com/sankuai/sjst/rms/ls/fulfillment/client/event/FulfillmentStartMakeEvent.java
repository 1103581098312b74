/*
 * Event marking that making starts for one stocking plan, with the shared context kept in the base
 * class and only the plan stored here.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentStartMakeEvent extends FulfillmentBaseEvent {

    /**
     * 备货方案
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    public FulfillmentStartMakeEvent(FulfillmentContext context, FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    @Override
    public String toString() {
        // Prints only the plan through the base-class formatting overload rather than the plan's
        // own full toString.
        return "FulfillmentStartMakeEvent[" + super.toString(fulfillmentPlanTO) + "]";
    }

}
