/*
 * Decides the cancel-order button. Fast-food mode always gets a disabled item. Otherwise the
 * current order is read from OrderDataCenter, and a missing order, base or status hides the button
 * by returning null. The button is enabled only outside batch mode, for an ORDERED or SETTLED
 * order, with a goods count of zero or below and cancellation not locked.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.Objects;

/**
 * 取消订单
 */
public class CancelOrderStrategy extends BaseOperateStrategy {

    public CancelOrderStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static CancelOrderStrategy create(OperateContext customDiscountParam) {
        return new CancelOrderStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }

        // Fast-food mode returns before the order is looked up, so no order is needed on that
        // path.
        if (isFastFoodMode()) {
            return buildItem(false);
        }

        boolean enable;
        Order order = OrderDataCenter.getInstance().getOrder();
        // Any missing link among order, base and status returns null rather than a disabled item.
        if (Objects.isNull(order) || Objects.isNull(order.getBase()) || Objects.isNull(order.getBase().getStatus())) {
            return null;
        }

        // The item is built disabled first, then updated in place with setEnable.
        OperateItemVO item = buildItem(false);
        OrderStatusEnum orderStatusEnum = order.getBase().getStatus();
        // Example: a SETTLED order in normal mode with goods count 0 and no lock gives enable
        // true. A CREATED order, or goods count 1, gives false.
        enable = !isBatchMode()
                && (orderStatusEnum == OrderStatusEnum.ORDERED
                || orderStatusEnum == OrderStatusEnum.SETTLED)
                && customDiscountParam.getGoodsCount() <= 0
                && !isCancelOrderLocked();
        item.setEnable(enable);
        return item;
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_CANCEL_ORDER)
                .enable(enable)
                .build();
    }
}
