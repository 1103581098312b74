/*
 * Decides the share-table button. A null context hides it. Otherwise enable starts as not being in
 * fast-food mode and is narrowed by each further rule: an order must exist and not be a union
 * order, the goods count must be zero or below, and the table must not be locked. The item is
 * returned enabled or disabled.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Objects;

/**
 * 分享桌台
 */
public class ShareTableStrategy extends BaseOperateStrategy {

    public ShareTableStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static ShareTableStrategy create(OperateContext customDiscountParam) {
        return new ShareTableStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }
        boolean enable = !isFastFoodMode();
        Order order = OrderDataCenter.getInstance().getOrder();
        // 没有订单或联台订单时不可用
        enable &= Objects.nonNull(order) && !order.isUnionOrder();
        enable &= customDiscountParam.getGoodsCount() <= 0;
        // Every rule is still evaluated after enable turns false, because &= always evaluates its
        // right side.
        enable &= !isTableLocked();
        return buildItem(enable);
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_SHARE_TABLE)
                .enable(enable)
                .build();
    }
}
