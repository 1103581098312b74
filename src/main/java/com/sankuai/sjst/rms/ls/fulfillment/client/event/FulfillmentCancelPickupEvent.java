/*
 * Event for cancelling pickup across a set of fulfillment plans. The context constructor fills the
 * base fields before storing the plans. The no-argument constructor leaves every field null,
 * including eventId.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentCancelPickupEvent extends FulfillmentBaseEvent{

    /**
     * 配送方案数据
     */
    private FulfillmentPlanTOs fulfillmentPlanTOs;

    public FulfillmentCancelPickupEvent(FulfillmentContext fulfillmentContext, FulfillmentPlanTOs fulfillmentPlanTOs){
        super(fulfillmentContext);
        this.fulfillmentPlanTOs = fulfillmentPlanTOs;
    }

    /**
     * Joins the order ids, for example "FulfillmentCancelPickupEvent[[A,B]]". An unset plan list
     * gives "FulfillmentCancelPickupEvent[[]]".
     */
    @Override
    public String toString() {
        return "FulfillmentCancelPickupEvent[" + super.toString(fulfillmentPlanTOs) + "]";
    }

}
