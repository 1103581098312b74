/*
 * Marks that a fulfillment pull has finished and carries nothing beyond the base context; Lombok's
 * toString and equals include the base class's result.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 履约拉取事件
 *
 **/
@ToString(callSuper = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentPullFinishEvent extends FulfillmentBaseEvent {

    public FulfillmentPullFinishEvent(FulfillmentContext context) {
        super(context);
    }
}
