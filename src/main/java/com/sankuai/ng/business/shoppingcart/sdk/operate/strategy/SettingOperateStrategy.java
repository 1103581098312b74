/*
 * Always builds the setting item with type 5 and no enable or name override, making no checks of
 * its own on the order or goods.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;

/**
 * 设置菜单的操作
 */
public class SettingOperateStrategy extends BaseOperateStrategy {

    public SettingOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }


    @Override
    public OperateItemVO getOperateItem() {
        return createBuilder(OperationEnum.OP_SETTING)
                .type(5)
                .build();
    }
}
