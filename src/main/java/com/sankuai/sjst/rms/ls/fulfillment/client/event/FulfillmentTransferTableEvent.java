/*
 * Carries the single stocking plan affected by a table transfer, alongside the context held by the
 * base class. Fields stay null when the no-arg constructor is used.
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
public class FulfillmentTransferTableEvent extends FulfillmentBaseEvent {

    /**
     * 备货方案
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    public FulfillmentTransferTableEvent(FulfillmentContext context, FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    @Override
    public String toString() {
        // Formats just the plan through the base-class overload, so no other state appears in the
        // string.
        return "FulfillmentTransferTableEvent[" + super.toString(fulfillmentPlanTO) + "]";
    }

}
