/*
 * Carries a pickup event: the fulfillment context goes to the base event, and one plan collection
 * is kept here. Lombok supplies the accessors and a no-argument constructor. It also supplies
 * equals and hashCode, which call the base class's versions as well.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 领取事件
 *
 **/
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentPickupEvent extends FulfillmentBaseEvent {
    /**
     * Plan collection for this pickup; it stays null after the no-argument constructor until set.
     */
    private FulfillmentPlanTOs fulfillmentPlanTOs;

    public FulfillmentPickupEvent(FulfillmentContext context,
                                  FulfillmentPlanTOs fulfillmentPlanTOs) {
        super(context);
        this.fulfillmentPlanTOs = fulfillmentPlanTOs;
    }

    /**
     * Replaces Lombok's output: only what the base toString overload returns for the plans appears
     * inside the brackets.
     */
    @Override
    public String toString() {
        return "FulfillmentPickupEvent["
                + super.toString(fulfillmentPlanTOs)
                + "]";
    }
}
