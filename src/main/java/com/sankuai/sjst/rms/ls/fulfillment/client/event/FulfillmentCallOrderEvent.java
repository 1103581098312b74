/*
 * Event for a call-order action. It holds the FulfillmentPlanTOs together with the operator and
 * device fields inherited from the base. The no-argument constructor leaves every field null,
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
public class FulfillmentCallOrderEvent extends FulfillmentBaseEvent {
    /**
     * 叫单数据
     */
    private FulfillmentPlanTOs fulfillmentPlanTOs;

    public FulfillmentCallOrderEvent(FulfillmentContext fulfillmentContext, FulfillmentPlanTOs fulfillmentPlanTOs){
        super(fulfillmentContext);
        this.fulfillmentPlanTOs = fulfillmentPlanTOs;
    }

    /**
     * Prints only the order ids, for example "FulfillmentCallOrderEvent[[A,B]]". A null plan set
     * gives "FulfillmentCallOrderEvent[null]".
     */
    @Override
    public String toString() {
        return "FulfillmentCallOrderEvent[" + super.toString(fulfillmentPlanTOs) + "]";
    }


}
