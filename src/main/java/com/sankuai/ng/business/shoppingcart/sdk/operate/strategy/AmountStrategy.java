/*
 * Builds the quantity item for the currently selected cart goods. getOperateItem runs a chain of
 * early exits: some cases return null to hide the item, and others return a disabled one. Only
 * goods that pass every check get an item whose enabled and selected flags both come from
 * canEditGoods. Each visible result is wrapped in AmountItemVO, which carries a selection flag
 * next to the base item.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.bean.pick.AmountItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 描述: 数量
 *
 */
public class AmountStrategy extends BaseOperateStrategy {
    public AmountStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static AmountStrategy create(OperateContext customDiscountParam) {
        return new AmountStrategy(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }
        // In dinner mode, the waiting-for-checkout page hides the item entirely.
        if (isDinnerMode() &&
                getPageState() == ShoppingCartPageStateEnum.WAITING_CHECKOUT) {
            return null;
        }
        // Multi-select and locked operations keep the item visible but disabled.
        if (customDiscountParam.isMultiSelect()) {
            return buildAmountItem(false, false);
        }
        if (customDiscountParam.isOperationLocked()) {
            return buildAmountItem(false, false);
        }
        IGoods goods = customDiscountParam.getCurrentGoods();
        if (goods == null) {
            return buildAmountItem(false, false);
        }
        // Weighed goods never get a quantity item, whatever the mode or status.
        if (goods.isWeight()) {
            return null;
        }
        // Non-temp goods hide the item in fast-food mode. In dinner mode the same case shows the
        // item disabled.
        if (isFastFoodMode()) {
            if (goods.getStatus() != GoodsStatusEnum.TEMP) {
                return null;
            }
        }
        if (isDinnerMode()) {
            if (goods.getStatus() != GoodsStatusEnum.TEMP) {
                return buildAmountItem(false, false);
            }
        }
        // Restricted goods get an enabled item that is not selected. This check runs before the
        // inner-dish check, so a restricted inner dish is still enabled.
        if (isRestrictedGoods(goods)) {
            return buildAmountItem(true, false);
        }
        if (goods.isInnerDish()) {
            return buildAmountItem(false, false);
        }
        // Example: a temp, non-weighed, non-restricted, non-inner dish in dinner mode with
        // canEditGoods true yields enable true and select true.
        boolean enable = canEditGoods();
        boolean canSelect = enable;
        return buildAmountItem(enable, canSelect);
    }

    /**
     * isCanSelect becomes the base item's enable flag and isSelect becomes the wrapper's selection
     * flag. The base item itself is always built with select false.
     */
    private AmountItemVO buildAmountItem(boolean isCanSelect, boolean isSelect) {
        OperateItemVO amountItem = buildItem(isCanSelect);
        return new AmountItemVO(amountItem, isSelect);
    }

    /**
     * Builds the item directly with OperateItemVO.builder, setting a fixed name and type itself
     * instead of going through itemBuilder.
     */
    private OperateItemVO buildItem(boolean isCanSelect) {
        return OperateItemVO.builder()
                .operation(OperationEnum.OP_AMOUNT)
                .name("数量")
                .enable(isCanSelect)
                .select(false)
                .type(2)
                .build();
    }
}
