/*
 * Builds the save-order item. It is enabled only for fast-food orders that report zero goods, have
 * isFlagW false and have an order level above zero; every other case yields a disabled item.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 保存订单
 *
 */
public class SaveOrderOperateStrategy extends BaseOperateStrategy {

    public SaveOrderOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    @Override
    public OperateItemVO getOperateItem() {
        // The checks run in order and each failing one returns a disabled item. For example, fast
        // food with goods count 0, isFlagW false and order level 0 still ends disabled at the last
        // step.
        OrderBusinessTypeEnum orderType = operateContext.getOrderBusinessType();
        OperateItemVO.OperateItemVOBuilder builder = createBuilder(OperationEnum.OP_SAVE_ORDER);
        if (orderType != OrderBusinessTypeEnum.FAST_FOOD) {
            return builder
                    .enable(false)
                    .build();
        }
        //快餐不可用条件: 其他异常情况/有菜品
        if (operateContext.getGoodsCount() != 0) {
            return builder
                    .enable(false)
                    .build();
        }
        if (operateContext.isFlagW()) {
            return builder
                    .enable(false)
                    .build();
        }
        return builder
                .enable(operateContext.getOrderLevel() > 0)
                .build();
    }

}
