/*
 * Decides whether the cancel-table button is shown and whether it is enabled. It returns null when
 * there is no context or no readable order status. In combo mode it returns a disabled item.
 * Otherwise it returns an item that is enabled only when all four conditions below hold. The order
 * is read from the OrderDataCenter singleton on every call, not from the context.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

/**
 * 取消点菜策略：检测是否需要展示时机
 */

public class CancelTableStrategy extends BaseOperateStrategy {



    public CancelTableStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static CancelTableStrategy create(OperateContext customDiscountParam) {
        return new CancelTableStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }

        if (isComboMode()) {
            return itemBuilder(OperationEnum.OP_CANCEL_TABLE).enable(false).build();
        }

        Order order = OrderDataCenter.getInstance().getOrder();
        // If any link in the order → base → status chain is missing, the button is hidden rather
        // than disabled.
        if (order == null || order.getBase() == null || order.getBase().getStatus() == null) {
            return null;
        }
        OrderStatusEnum orderStatus = order.getBase().getStatus();

        // Example: a CREATED order with zero cart goods and nothing submitted, outside
        // multi-select, gives enable true. One cart item or any submitted goods makes it false.
        boolean enable = !isMultiSelectMode()
                && orderStatus == OrderStatusEnum.CREATED
                && customDiscountParam.getGoodsCount() <= 0
                && !hasSubmittedGoods();
        return itemBuilder(OperationEnum.OP_CANCEL_TABLE).enable(enable).build();
    }
}
