/*
 * Builds the print-dish button. For a fast-food order whose goods count is zero or less, the
 * button is hidden when there is no current item or the item is TEMP. Multi-select on the
 * waiting-checkout page enables the button when tags are present. Otherwise the current item must
 * be ORDER, outside multi-select, and tags must be present.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 *@description: 打印菜品
 */
public class PrintGoodsOperateStrategy extends BaseOperateStrategy {

    public PrintGoodsOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (customDiscountParam.getOrderBusinessType() == OrderBusinessTypeEnum.FAST_FOOD
                && customDiscountParam.getGoodsCount() <= 0) {
            IGoods goods = customDiscountParam.getCurrentGoods();
            if (goods == null) {
                // 无当前商品时不展示
                return null;
            }
            if (goods.getStatus() == GoodsStatusEnum.TEMP) {
                // 临时菜不展示
                return null;
            }
        }
        boolean multiSelect = customDiscountParam.isMultiSelect() && customDiscountParam.getPageState() == ShoppingCartPageStateEnum.WAITING_CHECKOUT;
        if (multiSelect) {
            // 多选待结账时，按所选内容决定是否可用
            return buildPrintItem(!CollectionUtils.isEmpty(customDiscountParam.getTags()));
        }
        IGoods goods = customDiscountParam.getCurrentGoods();
        if (goods == null) {
            // 无当前商品时不可用
            return buildPrintItem(false);
        }
        boolean enable = goods.getStatus() == GoodsStatusEnum.ORDER && !customDiscountParam.isMultiSelect();
        if (enable) {
            // An ordered item still needs at least one tag; an empty or null tag collection leaves
            // the button disabled.
            return buildPrintItem(!CollectionUtils.isEmpty(customDiscountParam.getTags()));
        }
        return buildPrintItem(false);
    }

    private OperateItemVO buildPrintItem(boolean enable) {
        return createItemBuilder(OperationEnum.OP_PRINT_GOODS).enable(enable).build();
    }
}
