/*
 * Builds the fetch-order button with type 4. It is always returned, and is enabled only for a
 * fast-food order with an empty cart, fetch not disabled, and at least one selected entry. Only on
 * that final path is the selected count attached as the item's data.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 取餐策略：检测是否需要展示时机
 */

public class FetchOrderStrategy extends BaseOperateStrategy {

    public FetchOrderStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {

        OrderBusinessTypeEnum businessType = customDiscountParam.getOrderBusinessType();

        OperateItemVO.OperateItemVOBuilder builder = itemBuilder(OperationEnum.OP_FETCH_ORDER)
                .type(4);

        if (businessType != OrderBusinessTypeEnum.FAST_FOOD) {
            return builder.enable(false).build();
        }

        // A goods count other than zero, of either sign, disables the button.
        if (customDiscountParam.getGoodsCount() != 0) {
            return builder.enable(false).build();
        }

        if(customDiscountParam.isFetchOrderDisabled()) {
            return builder.enable(false).build();
        }

        int selectedCount = customDiscountParam.getSelectedCount();

        // Example: 3 selected gives an enabled item with data 3; 0 selected gives a disabled item
        // with data 0.
        OperateItemVO itemVO = builder.enable(selectedCount > 0)
                .build();
        itemVO.setData(selectedCount);
        return itemVO;
    }
}
