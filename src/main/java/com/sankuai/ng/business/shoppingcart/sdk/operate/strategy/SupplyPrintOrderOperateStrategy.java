/*
 * Builds the supply-print item, enabled only when checkout is allowed, the page is in
 * WAITING_CHECKOUT and the context's goods list is non-empty. Any failing check gives a disabled
 * item.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.commonutils.CollectionUtils;

/**
 * 补打清单
 *
 */
public final class SupplyPrintOrderOperateStrategy extends BaseOperateStrategy {

    public SupplyPrintOrderOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (!isCheckoutAllowed()) {
            return buildItem(false);
        } else if (operateContext.getPageState() != ShoppingCartPageStateEnum.WAITING_CHECKOUT) {
            return buildItem(false);
        } else {
            // CollectionUtils.isEmpty decides the last step, so a goods list with no entries
            // leaves the item disabled even on the checkout page.
            return buildItem(!CollectionUtils.isEmpty(operateContext.getGoodsList()));
        }
    }

    private OperateItemVO buildItem(boolean enable) {
        return createBuilder(OperationEnum.OP_SUPPLY_PRINT_ORDER_OF_CLERK).enable(enable).build();
    }
}
