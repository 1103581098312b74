/*
 * Pairs one fulfillment plan with the base event's context for the confirm-serving case. There is
 * no no-argument constructor, so instances come only from the two-argument constructor; the Lombok
 * setters can replace the plan later.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 确认出餐事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FulfillmentConfirmEvent extends FulfillmentBaseEvent {

    /**
     * 出餐计划
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    /**
     * The base event receives the context, and this class keeps the plan reference.
     */
    public FulfillmentConfirmEvent(FulfillmentContext context, FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    @Override
    public String toString() {
        // This overrides the toString that @Data would generate; the plan's text comes from the
        // base class.
        return "FulfillmentConfirmEvent[" + super.toString(this.fulfillmentPlanTO) + "]";
    }
}
