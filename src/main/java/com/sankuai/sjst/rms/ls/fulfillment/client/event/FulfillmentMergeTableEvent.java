/*
 * Pairs an original plan with a target plan, plus the base event's context, for merging tables.
 * Unlike the other events, toString here is generated by Lombok with callSuper, so it includes the
 * base class's toString followed by both plans.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description 出餐事件
 */
@Data
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class FulfillmentMergeTableEvent extends FulfillmentBaseEvent {

    /**
     * 原计划
     */
    private FulfillmentPlanTO originalPlanTO;

    /**
     * 目标计划
     */
    private FulfillmentPlanTO targetPlanTO;

    /**
     * Either plan may be null here; no check is made before the references are stored.
     */
    public FulfillmentMergeTableEvent(FulfillmentContext context, FulfillmentPlanTO originalPlanTO,
            FulfillmentPlanTO targetPlanTO) {
        // The context must reach the base class before the plan fields are assigned, because the
        // base constructor runs first.
        super(context);
        this.originalPlanTO = originalPlanTO;
        this.targetPlanTO = targetPlanTO;
    }
}
