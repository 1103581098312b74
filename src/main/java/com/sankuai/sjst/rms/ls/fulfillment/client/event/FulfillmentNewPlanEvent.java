/*
 * Holds one newly created fulfillment plan together with the base event's context. Lombok provides
 * a no-argument constructor and accessors, and equals includes the base event's fields.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 出餐计划新建事件
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentNewPlanEvent extends FulfillmentBaseEvent {

    /**
     * 出餐计划TO
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    /**
     * The base event takes the context, and the plan reference is kept without copying.
     */
    public FulfillmentNewPlanEvent(FulfillmentContext context, FulfillmentPlanTO fulfillmentPlanTO) {
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
    }

    @Override
    public String toString() {
        // This overrides the @Data toString; the plan is rendered through the base class's
        // overload and wrapped in the class-name prefix.
        return "FulfillmentNewPlanEvent[" + super.toString(this.fulfillmentPlanTO) + "]";
    }
}
