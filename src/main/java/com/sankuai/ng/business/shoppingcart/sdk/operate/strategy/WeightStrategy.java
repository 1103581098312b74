/*
 * Decides the weight button for the selected goods and returns null to hide it in every case
 * except one. That case needs a context that is neither multi-selecting nor locked, with selected
 * temp goods that are weighed and are neither a combo nor an inner dish. The item is then shown,
 * and canEditGoods decides whether it is enabled. It is built directly with a fixed name, select
 * false and its own type value.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 描述: 称重
 *
 */
public class WeightStrategy extends BaseOperateStrategy {
    public WeightStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    public static WeightStrategy create(OperateContext customDiscountParam) {
        return new WeightStrategy(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }
        if (customDiscountParam.isMultiSelect()) {
            return null;
        }
        if (customDiscountParam.isOperationLocked()) {
            return null;
        }
        IGoods goods = customDiscountParam.getCurrentGoods();
        if (goods == null) {
            return null;
        }
        // 商品状态是待处理才需要判断下面的条件
        if (goods.getStatus() == GoodsStatusEnum.TEMP) {
            if (goods.isCombo()) {
                return null;
            }
            if (goods.isInnerDish()) {
                return null;
            }
            // Example: temp, weighed, non-combo goods with canEditGoods false give a visible but
            // disabled item. Temp non-weighed goods hide the item.
            if (goods.isWeight()) {
                boolean isCanSelect = canEditGoods();
                return buildItem(isCanSelect);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private OperateItemVO buildItem(boolean isCanSelect) {
        return OperateItemVO.builder()
                .operation(OperationEnum.OP_WEIGHT)
                .name("重量")
                .enable(isCanSelect)
                .select(false)
                .type(3)
                .build();
    }
}
