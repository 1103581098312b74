/*
 * Builds the sorting item. Under isFlagI it carries the operation name and no explicit enable.
 * Otherwise it is enabled only outside multi-select with an order level above 1.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;

/**
 * 排序
 *
 */
public class SortingOperateStrategy extends BaseOperateStrategy {

    public SortingOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    @Override
    public OperateItemVO getOperateItem() {
        boolean enable;
        if (operateContext.isFlagI()) {
            return createBuilder(OperationEnum.OP_SORTING)
                    .name(getOperateName())
                    .build();
        } else {
            //flag为false,多选不可用 菜品>1可用
            enable = !operateContext.isMultiSelect() && operateContext.getOrderLevel() > 1;
            return createBuilder(OperationEnum.OP_SORTING)
                    .enable(enable)
                    .build();
        }
    }

}
