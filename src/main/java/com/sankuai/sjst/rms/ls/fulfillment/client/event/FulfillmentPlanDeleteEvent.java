/*
 * Event asking for existing plan mappings to be deleted, named only by plan id strings next to the
 * base context. With @Data and callSuper, both toString and equals include the base class's
 * result.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 删除已存在对应关系事件
 */
@Data
@ToString(callSuper = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentPlanDeleteEvent extends FulfillmentBaseEvent {

    /**
     * The constructor stores the caller's list reference, so later changes to that list show
     * through here.
     */
    private List<String> fulfillmentPlanIds;

    public FulfillmentPlanDeleteEvent(FulfillmentContext fulfillmentContext,
                                      List<String> fulfillmentPlanIds) {
        super(fulfillmentContext);
        this.fulfillmentPlanIds = fulfillmentPlanIds;
    }
}
