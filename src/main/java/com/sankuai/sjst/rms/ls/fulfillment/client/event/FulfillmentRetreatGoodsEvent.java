/*
 * Describes a goods swap on one plan: the goods it came from, the target goods and the retreated
 * goods, each as a list. The constructor sets only the context. Callers fill in the plan and the
 * three lists through the setters, and any left unset stays null.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanGoodsTO;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 履约商品换菜事件
 *
 **/
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class FulfillmentRetreatGoodsEvent extends FulfillmentBaseEvent {
    private FulfillmentPlanTO fulfillmentPlanTO;
    private List<FulfillmentPlanGoodsTO> fromGoods;
    private List<FulfillmentPlanGoodsTO> targetGoods;
    private List<FulfillmentPlanGoodsTO> retreatGoods;

    public FulfillmentRetreatGoodsEvent(FulfillmentContext context) {
        super(context);
    }

    /**
     * The labels name an order id and item-number lists, but what follows each label is whatever
     * the base overload returns for that plan or list.
     */
    @Override
    public String toString() {
        return "FulfillmentRetreatGoodsEvent["
                + "orderId:"
                + super.toString(fulfillmentPlanTO)
                + ",fromGoodsItemNoList:"
                + super.toString(fromGoods)
                + ",targetGoodsItemNoList:"
                + super.toString(targetGoods)
                + ",retreatGoodsItemNoList:"
                + super.toString(retreatGoods)
                + "]";
    }
}
