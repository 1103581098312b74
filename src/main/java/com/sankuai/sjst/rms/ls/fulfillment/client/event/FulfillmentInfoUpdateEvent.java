/*
 * Carries a FulfillmentPlanTOs collection along with the base event's context to report updated
 * fulfillment status. Lombok adds a no-argument constructor and setters, so the plans may also be
 * filled in after construction.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 出餐状态更新
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentInfoUpdateEvent extends FulfillmentBaseEvent {

    /**
     * 出餐计划TO列表
     */
    private FulfillmentPlanTOs fulfillmentPlanTOs;

    /**
     * The base event stores the context, and the collection reference is kept here.
     */
    public FulfillmentInfoUpdateEvent(FulfillmentContext context, FulfillmentPlanTOs fulfillmentPlanTOs) {
        super(context);
        this.fulfillmentPlanTOs = fulfillmentPlanTOs;
    }

    @Override
    public String toString() {
        // This is written by hand in place of the @Data version; the collection is formatted
        // through the base class's overload.
        return "FulfillmentInfoUpdateEvent[" + super.toString(this.fulfillmentPlanTOs) + "]";
    }
}
