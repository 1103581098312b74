/*
 * Builds the grow button. It is enabled only on the waiting-checkout page and never in
 * multi-select mode. In batch mode the button is enabled when at least one batch item passes
 * GrowGoodsPredicate. For a single item, the item must be ordered, not struck and a later food.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * @description: OP_GROW 操作，仅对已下单的挂起菜品可用
 */
public class GrowOperateStrategy extends BaseOperateStrategy {

    public GrowOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static GrowOperateStrategy create(OperateContext operateContext) {
        return new GrowOperateStrategy(operateContext);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (this.customDiscountParam == null) {
            // A null parameter object yields no button at all, rather than a disabled one.
            return null;
        }
        boolean multiSelect = isMultiSelect();
        if (multiSelect) {
            return buildGrowItem(false);
        }
        ShoppingCartPageStateEnum pageState = customDiscountParam.getPageState();
        if (pageState != ShoppingCartPageStateEnum.WAITING_CHECKOUT) {
            return buildGrowItem(false);
        }
        if (isBatchOperate()) {
            // anyMatch is used, so one qualifying item is enough, and an empty batch gives a
            // disabled button.
            return buildGrowItem(Stream.of(getBatchGoods())
                    .anyMatch(GrowGoodsPredicate.getInstance()));
        }
        IGoods goods = customDiscountParam.getCurrentGoods();
        if (goods == null || goods.getStatus() == GoodsStatusEnum.TEMP) {
            // 无当前商品或临时菜时不可用
            return buildGrowItem(false);
        }
        // TEMP items have already returned, so this requires ORDER status and no struck flag. The
        // next line also requires the later-food flag.
        boolean enable = goods.getStatus() == GoodsStatusEnum.ORDER && !goods.isStruck();
        enable &= goods.isLaterFood();
        return buildGrowItem(enable);
    }

    private OperateItemVO buildGrowItem(boolean enable) {
        return createItemBuilder(OperationEnum.OP_GROW).enable(enable).build();
    }
}
