/*
 * Decides how the split-dish button appears for the current cart item: hidden, disabled, enabled,
 * or shown with a hint. Checks run in a fixed order. An editable custom discount or a missing item
 * disables the button. An ordered item is hidden or disabled. Only a TEMP item reaches the
 * per-item rules, and an eligible combo inner dish is then checked against its combo's set weight.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.math.BigDecimal;

/**
 * @description: 拆菜
 */
public class GoodsSplitOperateStrategy extends BaseOperateStrategy {

    public GoodsSplitOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    private static final String logTag = "GoodsSplitOperateStrategy";

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (customDiscountParam.isEditable()) {
            return createItemBuilder(OperationEnum.OP_SPLIT_GOODS).enable(false).build();
        }

        IGoods goods = customDiscountParam.getCurrentGoods();
        if (goods == null) {
            return createItemBuilder(OperationEnum.OP_SPLIT_GOODS).enable(false).build();
        }
        // Returning null hides the button, as @OperateButtonNullable allows. This check must run
        // before the TEMP check below, or the item would show as disabled instead of hidden.
        if (customDiscountParam.isHideOrderedGoodsOperate() && goods.getStatus() != GoodsStatusEnum.TEMP) {
            return null;
        }
        if (goods.getStatus() != GoodsStatusEnum.TEMP) {
            return createItemBuilder(OperationEnum.OP_SPLIT_GOODS).enable(false).build();
        }
        boolean enable = !isBatchOperate();
        boolean weightGoods = goods.isWeight();
        // The split is disabled when the count is exactly 1, and also for weighed, discounted or
        // special items and in batch mode.
        boolean notSingleGoods = goods.getCount() == 1;
        boolean discountGoods = goods.isDiscount();
        boolean isSpecialGoods = isSpecialGoods(goods);

        if (weightGoods || notSingleGoods || discountGoods || isSpecialGoods) {
            enable = false;
        }

        if (goods.isInnerDish()) {
            // An inner dish that already failed the rules above is returned disabled at once,
            // which skips the combo lookup.
            if (!enable) {
                return createItemBuilder(OperationEnum.OP_SPLIT_GOODS).enable(false).build();
            }
            GoodsSkuDetail comboSku = GoodsHelper.findComboItem(goods);
            if (comboSku != null) {
                // The share count works out to (count - weight) / weight + 1. With count 2 and
                // weight 2 this gives 0 / 2 + 1 = 1, so the hint is shown. With count 4 and weight
                // 2 it gives 2 / 2 + 1 = 2, so the code falls through to an enabled button. A zero
                // weight makes BigDecimal.divide throw ArithmeticException.
                BigDecimal goodsCount = BigDecimal.valueOf(goods.getCount());
                BigDecimal allChildCount = BigDecimal.valueOf(comboSku.getWeight());
                BigDecimal oneSetWeight = BigDecimal.valueOf(comboSku.getWeight());
                // 套餐子菜按单位份数均摊后的份数
                int splitBulkCount = goodsCount.subtract(allChildCount).divide(oneSetWeight, 4).add(BigDecimal.ONE).intValue();
                // 均摊后不足两份时提示不支持拆菜
                if (splitBulkCount <= 1 && goods.getCount() > 1) {
                    return createItemBuilder(OperationEnum.OP_SPLIT_GOODS)
                            .disableUI(true).hintType(0)
                            .hintMsg("当前菜品不支持拆菜")
                            .build();
                }
            } else {
                // Without the combo configuration the share check is skipped, and the button keeps
                // the enable value computed above.
                LogHelper.error(logTag, "套餐子菜配置获取ComboSku为null");
            }
        }
        return createItemBuilder(OperationEnum.OP_SPLIT_GOODS).enable(enable).build();
    }
}
