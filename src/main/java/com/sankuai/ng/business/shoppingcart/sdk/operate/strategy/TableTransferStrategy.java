/*
 * Decides the table-transfer button. A null context hides it. Fast-food mode, a missing or union
 * order, or an order without a base gives a disabled item. For CREATED, ORDERED or SETTLED orders
 * the item is enabled when the goods count is zero or below and the table is not locked; a null
 * status or any other status keeps the disabled default.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Objects;

/**
 * 描述: 转台
 *
 */
public class TableTransferStrategy extends BaseOperateStrategy {
    public TableTransferStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static TableTransferStrategy create(OperateContext customDiscountParam) {
        return new TableTransferStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }
        boolean enable = false;
        if (isFastFoodMode()) {
            return buildItem(false);
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        if (Objects.isNull(order) || order.isUnionOrder()) {
            return buildItem(false);
        }
        if (Objects.isNull(order.getBase())) {
            return buildItem(false);
        }
        // The disabled item is the default and is replaced only inside the matching switch cases.
        OperateItemVO item = buildItem(false);
        // This check keeps the switch away from a null enum value, which would throw a
        // NullPointerException.
        if (Objects.nonNull(order.getBase().getStatus())) {
            switch (order.getBase().getStatus()) {
                // Example: status CREATED with goods count 0 and an unlocked table gives an
                // enabled item. Goods count 1 gives a disabled one.
                case CREATED:
                case ORDERED:
                case SETTLED:
                    enable = customDiscountParam.getGoodsCount() <= 0 && !isTableLocked();
                    item = buildItem(enable);
                    break;
                default:
                    break;
            }
        }
        return item;
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_TABLE_TRANSFER)
                .enable(enable)
                .build();
    }
}
