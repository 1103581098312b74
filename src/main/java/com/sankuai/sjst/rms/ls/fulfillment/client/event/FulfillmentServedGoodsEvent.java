/*
 * Event for goods served on a plan, carrying the context and one plan. Lombok adds accessors, a
 * no-argument constructor that leaves the plan null, and equals/hashCode that also call the base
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
 * 商品上菜事件
 *
 **/
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentServedGoodsEvent extends FulfillmentBaseEvent {
    private FulfillmentPlanTO fulfillmentPlanTO;

    public FulfillmentServedGoodsEvent(FulfillmentContext context,
                                       FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    /**
     * Wraps the base toString overload's output for the plan in a FulfillmentServedGoodsEvent[...]
     * frame; only the plan is passed explicitly.
     */
    @Override
    public String toString() {
        return "FulfillmentServedGoodsEvent["
                + super.toString(fulfillmentPlanTO)
                + "]";
    }
}
