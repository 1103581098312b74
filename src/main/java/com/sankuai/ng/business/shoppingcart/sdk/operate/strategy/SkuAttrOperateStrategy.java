/*
 * Builds the sku attribute item with the same gating as the side-dish strategy, and lets
 * needsSkuAttr decide the enabled state for TEMP goods. needsSkuAttr combines the goods' combo and
 * inner-dish flags, isRetreatable, single spec, and whether any production group applies.
 * hasProductionGroup looks up the spu through DealDataService and tests it with
 * ProductionGroupPredicate. The item label comes from ConfigUtil.getOperationLabel.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * sku属性，口味、做法、规格
 *
 */
public class SkuAttrOperateStrategy extends BaseOperateStrategy {

    public SkuAttrOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static SkuAttrOperateStrategy create(OperateContext operateContext) {
        return new SkuAttrOperateStrategy(operateContext);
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
                return null;

            } else if (currentGoods.getStatus() != GoodsStatusEnum.TEMP) {
                return buildItem(false);
            } else {
                boolean enable = needsSkuAttr(currentGoods);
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

    /**
     * @return true: 含有做法
     */
    private static boolean hasProductionGroup(IGoods currentGoods) {
        // A spu that cannot be found counts as having no production groups. A null group list
        // gives an empty stream through Stream.ofNullable, which also yields false.
        GoodsSpu goodsSpu = DealDataService.getInstance().getGoodsService().getSpuById(currentGoods.getSpuId());
        if (goodsSpu == null) {
            return false;
        }
        return Stream.ofNullable(goodsSpu.getProductionGroups())
                .anyMatch(ProductionGroupPredicate.getInstance());
    }

    private boolean needsSkuAttr(IGoods currentGoods) {
        boolean innerDish = currentGoods.isInnerDish();
        boolean temp = currentGoods.isTemp();
        boolean comboDish = currentGoods.isCombo() && !innerDish;
        // Temp or top-level combo goods disable the item unless isFlagJ is on. This early return
        // also skips the production group lookups below.
        boolean b1 = (temp || comboDish) && !operateContext.isFlagJ();
        if (b1) {
            return false;
        }

        boolean notRetreatable = !isRetreatable();
        boolean singleSpec = GoodsHelper.isSingleSpec(currentGoods);

        //无做法不支持点击
        boolean noMethod = !shouldDisable(!hasProductionGroup(currentGoods),
                BusinessConfigHelper.isMethodDisplayAll() || BusinessConfigHelper.isMethodDisplayRelative(),
                DealDataService.getInstance().getGoodsService().getProductionGroups().size() > 0);

        //套餐产品限制
        boolean comboGoods = GoodsHelper.isComboSelectionLocked(currentGoods);

        if (singleSpec && noMethod) {
            return false;
        }
        if (noMethod && notRetreatable) {
            return false;
        }
        // Reached either with noMethod false, which gives true, or with noMethod true on
        // retreatable multi-spec goods. In the second case the item is enabled only for a
        // non-inner dish or when isComboSelectionLocked holds.
        return !noMethod || !innerDish || comboGoods;
    }

    private OperateItemVO buildItem(boolean enable) {
        String name = ConfigUtil.getOperationLabel(OperationEnum.OP_SKU_ATTR);
        return createBuilder(OperationEnum.OP_SKU_ATTR).enable(enable).name(name).build();
    }

    /**
     * True when b1 is false, or when both b2 and b3 are true. For example, (true, true, false)
     * gives false and (true, true, true) gives true.
     */
    static boolean shouldDisable(boolean b1, boolean b2, boolean b3) {
        return !b1 || (b2 && b3);
    }

}
