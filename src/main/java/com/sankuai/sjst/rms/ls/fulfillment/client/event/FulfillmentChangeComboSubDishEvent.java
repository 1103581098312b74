/*
 * Describes a change to a combo's sub-dishes. It carries one plan and four goods lists: original,
 * split, retreated and appended. The only constructor takes just the context, so callers fill the
 * plan and the lists through the Lombok setters afterwards. Any left unset stay null.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanGoodsTO;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description 套餐子菜修改事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FulfillmentChangeComboSubDishEvent extends FulfillmentBaseEvent {

    /**
     * The constructor does not set this; it must be supplied through setFulfillmentPlanTO.
     */
    private FulfillmentPlanTO fulfillmentPlanTO;

    /**
     * 套餐主菜item编号
     */
    private List<FulfillmentPlanGoodsTO> originalGoods;

    /**
     * 选单时拆分出对子菜品item编号
     */
    private List<FulfillmentPlanGoodsTO> splitGoods;

    /**
     * 退单子菜列表
     */
    private List<FulfillmentPlanGoodsTO> retreatGoods;

    /**
     * 加单子菜列表
     */
    private List<FulfillmentPlanGoodsTO> appendGoods;

    /**
     * Only the base event's context is set here; every other field starts as null.
     */
    public FulfillmentChangeComboSubDishEvent(FulfillmentContext context) {
        super(context);
    }

    @Override
    public String toString() {
        // Each of the five fields is passed separately to the base class's toString overload, each
        // under its own label, and the results are joined in a fixed order.
        return "FulfillmentChangeComboSubDishEvent[" +
                "orderId:" + super.toString(this.fulfillmentPlanTO) +
                ",originalGoodsItemNoList:" + super.toString(this.originalGoods) +
                ",splitGoodsItemNoList:" + super.toString(this.splitGoods) +
                ",retreatGoodsItemNoList:" + super.toString(this.retreatGoods) +
                ",appendGoodsItemNoList:" + super.toString(this.appendGoods) +
                "]";
    }
}
