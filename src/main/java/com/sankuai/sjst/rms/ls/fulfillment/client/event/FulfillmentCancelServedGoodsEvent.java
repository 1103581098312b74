/*
 * Holds a single fulfillment plan together with the base event's context, for the cancelled
 * served-dish case. Lombok supplies accessors and a no-argument constructor, and equals and
 * hashCode include the base event's fields as well as the plan.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 取消划菜事件
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentCancelServedGoodsEvent extends FulfillmentBaseEvent {

    /**
     * 出餐计划
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    /**
     * The context is passed to the base event, and the plan reference is kept without copying.
     */
    public FulfillmentCancelServedGoodsEvent(FulfillmentContext context, FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    @Override
    public String toString() {
        // This replaces the toString that @Data would otherwise produce; the plan's text comes
        // from the base class's overload.
        return "FulfillmentCancelServedGoodsEvent[" + super.toString(this.fulfillmentPlanTO) + "]";
    }
}
