/*
 * Builds the table-merge item. A missing context gives null. The item is enabled unless the
 * current order is missing, is a union order, does not allow checkout, or has a base whose strike
 * count is above zero.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 另台
 *
 */
public class TableMergeOperateStrategy extends BaseOperateStrategy {

    public TableMergeOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static TableMergeOperateStrategy create(OperateContext operateContext) {
        return new TableMergeOperateStrategy(operateContext);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (operateContext == null) {
            return null;
        } else {
            // The order comes from the OrderDataCenter singleton, not from the operate context. A
            // null base does not block the item; only a non-null base with a strike count of 1 or
            // more disables it.
            Order currentOrder = OrderDataCenter.getInstance().getOrder();
            if (currentOrder == null || currentOrder.isUnionOrder() || !isCheckoutAllowed() ||
                    (currentOrder.getBase() != null && currentOrder.getBase().getStrikeCount() > 0)) {
                return buildItem(false);
            } else {
                return buildItem(true);
            }
        }
    }

    private OperateItemVO buildItem(boolean enable) {
        return createBuilder(OperationEnum.OP_TABLE_MERGE).enable(enable).build();
    }

}
