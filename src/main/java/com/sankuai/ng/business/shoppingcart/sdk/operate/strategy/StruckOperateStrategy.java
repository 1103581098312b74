/*
 * Builds the strike item or its cancel variant. Paid orders disable it. Selection mode enables it
 * when any selected item satisfies NotStruckNotLaterSpecification and the BusinessConfigHelper
 * setting is off. For a single current goods, ORDER status without later food sets the enabled
 * state, and GoodsHelper.isStruckRecursively picks cancel-strike over strike.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.business.shoppingcart.sdk.specifications.NotStruckNotLaterSpecification;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 划菜
 *
 */
public class StruckOperateStrategy extends BaseOperateStrategy {

    public StruckOperateStrategy(OperateContext operateContext) {
        super(operateContext);
    }

    public static StruckOperateStrategy create(OperateContext operateContext) {
        return new StruckOperateStrategy(operateContext);
    }

    @Override
    public OperateItemVO getOperateItem() {
        if (operateContext == null) {
            return null;
        } else if (isOrderPaid()) {
            return buildStruck(false);
        } else if (isSelectionMode()) {
            // A new specification is built on each call and shared by the predicate across all
            // selected items.
            NotStruckNotLaterSpecification specifications = new NotStruckNotLaterSpecification();
            boolean enable = Stream.of(getSelectedItems())
                    .anyMatch(SpecificationPredicate.create(specifications));
            return buildStruck(enable && !BusinessConfigHelper.isBusinessSettingEnabled());
        } else {
            IGoods currentGoods = operateContext.getCurrentGoods();
            if (currentGoods == null) {
                return buildStruck(false);
            } else if (currentGoods.getStatus() == GoodsStatusEnum.TEMP) {
                return buildStruck(false);
            }
            // Only ORDER status can enable the item, and later food overrides it to false. For
            // example, an ORDER goods marked as later food yields a disabled item.
            boolean enable = currentGoods.getStatus() == GoodsStatusEnum.ORDER;

            if (currentGoods.isLaterFood()) {
                enable = false;
            }

            // The business setting check comes before the struck check, so while it is on the item
            // is always a disabled strike, never a cancel-strike.
            if (BusinessConfigHelper.isBusinessSettingEnabled()) {
                return buildStruck(false);
            } else if (GoodsHelper.isStruckRecursively(currentGoods)) {
                return buildCancelStruck(enable);
            } else {
                return buildStruck(enable);
            }
        }
    }

    private OperateItemVO buildCancelStruck(boolean enable) {
        return createBuilder(OperationEnum.OP_CANCEL_STRUCK).enable(enable).name(getOperateName()).build();
    }

    private OperateItemVO buildStruck(boolean enable) {
        return createBuilder(OperationEnum.OP_STRUCK).enable(enable).build();
    }

}
