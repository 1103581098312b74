/*
 * Builds the side-dish item through a chain of checks that return null (no item), a disabled item,
 * or an item whose enabled state comes from the current TEMP goods. Null comes from a missing
 * context, isDisabledByOrder, fast food under the shopping-cart flag without isFlagS, or isFlagJ
 * with non-TEMP goods. Multi-select, isFlagI, no current goods and non-TEMP goods give a disabled
 * item.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 配菜
 *
 */
public class SideDishOperateStrategy extends BaseOperateStrategy {

    public SideDishOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static SideDishOperateStrategy create(OperateContext operateContext) {
        return new SideDishOperateStrategy(operateContext);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (operateContext == null) {
            return null;
        } else if (isDisabledByOrder()) {
            return null;
        } else if (BusinessConfigHelper.isShoppingCartFlagEnabled() && operateContext.getOrderBusinessType() == OrderBusinessTypeEnum.FAST_FOOD && !operateContext.isFlagS()) {
            return null;
        } else if (operateContext.isMultiSelect() || operateContext.isFlagI()) {
            return buildItem(false);
        } else {
            IGoods currentGoods = operateContext.getCurrentGoods();
            if (currentGoods == null) {
                return buildItem(false);
            } else if (operateContext.isFlagJ() && currentGoods.getStatus() != GoodsStatusEnum.TEMP) {
                //对应购物车的flagJ判断
                return null;
            } else if (currentGoods.getStatus() != GoodsStatusEnum.TEMP) {
                return buildItem(false);
            } else {
                boolean enable;
                // A top-level combo (combo and not an inner dish) disables side dishes unless
                // isFlagJ is on. The result is then ANDed with
                // GoodsHelper.isComboSelectionPending(goods, true).
                enable = !(currentGoods.isCombo() && !currentGoods.isInnerDish() && !operateContext.isFlagJ());
                enable = GoodsHelper.isComboSelectionPending(currentGoods, true) && enable;
                // In WAITING_CHECKOUT, an allowed checkout forces a disabled item. A paid order
                // keeps the computed enable, which is the same value returned for any other page
                // state.
                if (ShoppingCartPageStateEnum.WAITING_CHECKOUT == getPageState()) {
                    if (isCheckoutAllowed()) {
                        //等待结账
                        return buildItem(false);
                    } else if (isOrderPaid()) {
                        //已经支付或者部分支付
                        return buildItem(enable);
                    }
                }
                return buildItem(enable);
            }
        }
    }

    private OperateItemVO buildItem(boolean enable) {
        return createBuilder(OperationEnum.OP_SIDE_DISH).enable(enable).build();
    }

}
