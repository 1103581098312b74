/*
 * Event describing a goods split on one stocking plan: it holds the plan, the goods taken from it
 * and the goods for the new order. Lombok adds accessors and an equals/hashCode that includes
 * base-class state, and the no-arg constructor leaves all three fields null until set.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanGoodsTO;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class FulfillmentSplitGoodsEvent extends FulfillmentBaseEvent {

    /**
     * 备货方案
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    /**
     * 分单的菜品
     */
    private List<FulfillmentPlanGoodsTO> fromGoods;

    /**
     * 新单的菜品
     */
    private List<FulfillmentPlanGoodsTO> targetGoods;

    public FulfillmentSplitGoodsEvent(FulfillmentContext context,
            FulfillmentPlanTO fulfillmentPlanTO, List<FulfillmentPlanGoodsTO> fromGoods, List<FulfillmentPlanGoodsTO> targetGoods) {
        // The shared context goes to the base class first, then the plan and both goods lists are
        // stored as the same references the caller passed.
        super(context);
        this.fulfillmentPlanTO = fulfillmentPlanTO;
        this.fromGoods = fromGoods;
        this.targetGoods = targetGoods;
    }

    @Override
    public String toString() {
        // Each part is formatted by the base class's overload, so the exact text depends on that
        // helper.
        return "FulfillmentSplitGoodsEvent[orderId:" + super.toString(fulfillmentPlanTO) +
                ",fromGoodsItemNoList:" + super.toString(fromGoods) +
                ",targetGoodsItemNoList:" + super.toString(targetGoods) + ",]";
    }
}
