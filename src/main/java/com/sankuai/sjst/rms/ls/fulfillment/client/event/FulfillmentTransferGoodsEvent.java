/*
 * Event for moving goods between plans: it keeps the transfer request, the plan the goods leave
 * and the plan created for them. Lombok supplies accessors and an equals/hashCode that covers
 * base-class state.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import com.sankuai.sjst.rms.ls.fulfillment.client.to.TransferGoodsTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentTransferGoodsEvent extends FulfillmentBaseEvent {

    /**
     * 转菜的参数
     */
    private TransferGoodsTO transferGoodsTO;

    /**
     * 原备货中方案
     */
    private FulfillmentPlanTO originalPlanTO;

    /**
     * 转菜时新生成的方案
     */
    private FulfillmentPlanTO targetPlanTO;

    @Override
    public String toString() {
        // Unlike the sibling events, this prints the base class's plain toString and each field's
        // own toString through the getters, not the base formatting overloads.
        return "FulfillmentTransferGoodsEvent(super=" + super.toString()
                + ", transferGoodsTO=" + getTransferGoodsTO()
                + ", originalPlanTO=" + getOriginalPlanTO()
                + ", targetPlanTO=" + getTargetPlanTO() + ")";
    }
    public FulfillmentTransferGoodsEvent(FulfillmentContext context, TransferGoodsTO transferGoodsTO, FulfillmentPlanTO originalPlanTO,
            FulfillmentPlanTO targetPlanTO) {
        // The context reaches the base class before the three fields are assigned as passed.
        super(context);
        this.transferGoodsTO = transferGoodsTO;
        this.originalPlanTO = originalPlanTO;
        this.targetPlanTO = targetPlanTO;
    }

}
