/*
 * In-progress event carrying the context and one plan. It is built either with both arguments or
 * with the Lombok no-argument constructor plus setters. Its equals and hashCode also call the base
 * class's versions.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 *  正在处理事件
 **/
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentServingEvent extends FulfillmentBaseEvent {
    private FulfillmentPlanTO fulfillmentPlanTO;

    public FulfillmentServingEvent(FulfillmentContext context, FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    /**
     * Passes the plan to the base toString overload and frames the result with the class name.
     */
    @Override
    public String toString() {
        return "FulfillmentServingEvent["
                + super.toString(fulfillmentPlanTO)
                + "]";
    }
}
