/*
 * Carries a FulfillmentPlanTOs collection of plans, rather than a single plan, together with the
 * base event's context for the finished-making case. Equality includes the base event's fields.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 出餐出品状态事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FulfillmentFinishMakeEvent extends FulfillmentBaseEvent {

    /**
     * 出餐计划集合
     */
    private FulfillmentPlanTOs fulfillmentPlanTOs;

    /**
     * This is the only constructor: the context goes to the base class, and the plan collection is
     * stored as given.
     */
    public FulfillmentFinishMakeEvent(FulfillmentContext context, FulfillmentPlanTOs fulfillmentPlanTOs) {
        super(context);
        this.fulfillmentPlanTOs = fulfillmentPlanTOs;
    }

    /**
     * The whole plan collection is formatted by one call to the base class's toString overload.
     */
    @Override
    public String toString() {
        return "FulfillmentFinishMakeEvent[" + super.toString(this.fulfillmentPlanTOs) + "]";
    }
}
