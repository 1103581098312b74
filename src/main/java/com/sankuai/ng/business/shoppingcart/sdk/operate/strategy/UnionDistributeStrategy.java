/*
 * Decides whether the union-distribute operation is enabled for the selected goods. It works only
 * in dinner mode without multi-select. When the context is not editable, union goods must be
 * selected and the item count must exceed one. The selected goods then decide: UnionGoods use
 * their own isDistributeEnable flag, and other goods must be neither weighed nor inner dishes.
 * Failing cases return a disabled item, never null.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;

/**
 * 描述: 拆单菜品
 *
 */
public class UnionDistributeStrategy extends BaseOperateStrategy {
    public UnionDistributeStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (!isDinnerMode()) {
            return buildItem(false);
        }
        if (customDiscountParam.isMultiSelect()) {
            return buildItem(false);
        }
        // Example: a non-editable context with union goods selected but an item count of 1 gives a
        // disabled item. An editable context skips this check entirely.
        if (!customDiscountParam.isEditable()
                && (!customDiscountParam.isUnionGoodsSelected() || customDiscountParam.getItemCount() <= 1)) {
            return buildItem(false);
        }
        IGoods currentGoods = customDiscountParam.getCurrentGoods();
        if (currentGoods == null) {
            return buildItem(false);
        }
        boolean isDistributeEnable = isDistributable(currentGoods);
        return buildItem(isDistributeEnable);
    }

    private boolean isDistributable(IGoods goods) {
        // UnionGoods rely on their own flag, so the weighed and inner-dish rules do not apply to
        // them.
        if (goods instanceof UnionGoods) {
            return goods.isDistributeEnable();
        } else {
            return !goods.isWeight()
                    && !goods.isInnerDish();
        }
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_UNION_DISTRIBUTE)
                .enable(enable)
                .build();
    }
}
