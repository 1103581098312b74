/*
 * Event for cancelling a package of a single fulfillment plan. The context constructor fills the
 * base fields first and then stores the plan. The no-argument constructor leaves eventId and the
 * other fields null.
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
public class FulfillmentCancelPackageEvent extends FulfillmentBaseEvent{

    /**
     * 配送方案数据
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    public FulfillmentCancelPackageEvent(FulfillmentContext fulfillmentContext, FulfillmentPlanTO fulfillmentPlanTO){
        super(fulfillmentContext);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    /**
     * Shows one order id, for example "FulfillmentCancelPackageEvent[[A]]". A null plan gives
     * "FulfillmentCancelPackageEvent[null]".
     */
    @Override
    public String toString() {
        return "FulfillmentCancelPackageEvent[" + super.toString(fulfillmentPlanTO) + "]";
    }

}
