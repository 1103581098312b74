/*
 * Decides the urge button. Fast-food mode disables it. In batch mode it is enabled if any batch
 * goods matches UrgeGoodsPredicate. Otherwise the selected goods must exist, the page must not be
 * goods-picking, and the goods must be in ORDER status, not struck and not later-food. The
 * single-goods path adds the page check on top of the predicate's rules.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.enums.ShoppingCartPageStateEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 催菜
 */
public class UrgeStrategy extends BaseOperateStrategy {

    public UrgeStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static UrgeStrategy create(OperateContext customDiscountParam) {
        return new UrgeStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        boolean enable;
        if (isFastFoodMode()) {
            return buildItem(false);
        } else if (isBatchMode()) {
            // anyMatch on an empty batch returns false, so an empty batch gives a disabled item.
            enable = com.annimon.stream.Stream.of(getBatchGoods())
                    .anyMatch(UrgeGoodsPredicate.getInstance());
            return buildItem(enable);
        } else {
            IGoods goods = customDiscountParam.getCurrentGoods();
            if (goods == null) {
                return buildItem(false);
            }
            if (getPageState() == ShoppingCartPageStateEnum.PICK_GOODS) {
                return buildItem(false);
            }
            if (goods.getStatus() != GoodsStatusEnum.ORDER) {
                return buildItem(false);
            }
            // Example: ordered goods that are struck give false. Ordered goods that are neither
            // struck nor later-food give true.
            enable = !goods.isStruck();
            enable &= !goods.isLaterFood();
        }

        return buildItem(enable);
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_URGE)
                .enable(enable)
                .build();
    }

}
