/*
 * Decides the modify-weight button for the selected goods. A null context hides it, while
 * multi-select, no selected goods, or goods not in ORDER status give a disabled item. For ordered
 * goods, combos and inner dishes are disabled unless they are banquet combo sub-goods. The goods
 * must also be weighed, and only then is the item enabled.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 修改重量
 */
public class ModifyWeightStrategy extends BaseOperateStrategy {

    public ModifyWeightStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static ModifyWeightStrategy create(OperateContext customDiscountParam) {
        return new ModifyWeightStrategy(customDiscountParam);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }
        if (customDiscountParam.isMultiSelect()) {
            return buildItem(false);
        }
        IGoods goods = customDiscountParam.getCurrentGoods();
        if (goods == null) {
            return buildItem(false);
        }
        // 商品状态是已点已确认才需要判断下面的条件
        if (goods.getStatus() == GoodsStatusEnum.ORDER) {
            // Banquet combo sub-goods skip the combo and inner-dish checks, but they must still
            // pass the weighed check below.
            if (!GoodsUtils.isBanquetComboSubGoods(goods)) {
                if (goods.isCombo()) {
                    return buildItem(false);
                }
                if (goods.isInnerDish()) {
                    return buildItem(false);
                }
            }
            // Example: ordered, weighed banquet combo sub-goods that also report isCombo are
            // enabled. The same goods outside a banquet combo are disabled by the combo check.
            if (!goods.isWeight()) {
                return buildItem(false);
            }
        } else {
            // Any status other than ORDER, including temp goods, gives a disabled item.
            return buildItem(false);
        }
        return buildItem(true);
    }

    private OperateItemVO buildItem(boolean enable) {
        return itemBuilder(OperationEnum.OP_MODIFY_WEIGHT)
                .enable(enable)
                .build();
    }
}
