/*
 * Holds a single fulfillment plan together with the context kept by the base event, for the dish
 * return cancellation case. Lombok adds getters, setters and a no-argument constructor, and
 * equality also compares the base event's fields.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 菜品取消退菜事件
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentCancelRetreatGoodsEvent extends FulfillmentBaseEvent {

    /**
     * 出餐计划
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    /**
     * The context goes to the base constructor first, then the plan reference is stored as given.
     */
    public FulfillmentCancelRetreatGoodsEvent(FulfillmentContext context, FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    @Override
    public String toString() {
        // Because toString is written here, @Data does not generate one; the plan is formatted by
        // the base class's toString overload.
        return "FulfillmentCancelRetreatGoodsEvent[" + super.toString(this.fulfillmentPlanTO) + "]";
    }
}
