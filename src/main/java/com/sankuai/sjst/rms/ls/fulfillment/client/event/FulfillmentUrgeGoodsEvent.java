/*
 * Event for urging goods on one stocking plan, holding that plan here and the shared context in
 * the base class. Lombok generates its accessors.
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
public class FulfillmentUrgeGoodsEvent extends FulfillmentBaseEvent {

    /**
     * 备货方案
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    public FulfillmentUrgeGoodsEvent(FulfillmentContext context, FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    @Override
    public String toString() {
        // Uses the base-class overload to format the plan instead of printing the whole object.
        return "FulfillmentUrgeGoodsEvent[" + super.toString(fulfillmentPlanTO) + "]";
    }

}
