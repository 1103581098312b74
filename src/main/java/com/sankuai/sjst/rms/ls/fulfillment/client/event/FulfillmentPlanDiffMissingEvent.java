/*
 * Holds the result of comparing a plan queue: ids to delete, plus plan collections to add and to
 * update. The constructor sets only the context. The three result fields are filled afterwards
 * through the @Data setters, and each stays null until set.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 履约计划队列diff结果
 *
 **/
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentPlanDiffMissingEvent extends FulfillmentBaseEvent {
    /**
     * Left out of toString below, but equals and hashCode still compare it.
     */
    private List<String> needToDeletePlanIds;
    private FulfillmentPlanTOs needToAddPlanTOs;
    private FulfillmentPlanTOs needToUpdatePlanTOs;

    public FulfillmentPlanDiffMissingEvent(FulfillmentContext context) {
        super(context);
    }

    /**
     * Labels the add and update collections and renders each through the base toString overload.
     * Parts are joined with no separator between them.
     */
    @Override
    public String toString() {
        return "FulfillmentPlanDiffMissingEvent["
                + "needToAddPlanTOs:"
                + super.toString(needToAddPlanTOs)
                + "needToUpdatePlanTOs:"
                + super.toString(needToUpdatePlanTOs)
                + "]";
    }
}
