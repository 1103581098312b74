/*
 * Supply-side rejection event holding the context and the single rejected plan. No no-argument
 * constructor is declared, so unlike the pickup and serving events, every instance needs both
 * arguments.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * 供给侧拒单事件
 *
 **/
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class FulfillmentRejectEvent extends FulfillmentBaseEvent {
    private FulfillmentPlanTO fulfillmentPlanTO;

    public FulfillmentRejectEvent(FulfillmentContext context,
                                  FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    /**
     * Renders the plan through the base toString overload inside a FulfillmentRejectEvent[...]
     * frame.
     */
    @Override
    public String toString() {
        return "FulfillmentRejectEvent["
                + super.toString(fulfillmentPlanTO)
                + "]";
    }
}
