/*
 * Base for goods-level custom converters. It keeps the parent's whole conversion path but replaces
 * the post conditions with an empty list, so the coupon-related, existing-present and goods-type
 * filters are not applied. The four support flags are still set from CalculatorConfig for the
 * subclass's discount type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;

import java.util.List;

/**
 * 自定义商品活动转优惠转换器
 *
 */
public abstract class AbstractCustomGoodsCampaignToPromotionConverter extends AbstractCustomCampaignToPromotionConverter {

    @Override
    protected void fillConditionList(Promotion promotion, OrderInfo orderInfo) {
        GlobalDiscountType globalDiscountType = getGlobalDiscountType();
        promotion.setSupportComboGoods(CalculatorConfig.INSTANCE.isComboSupportDiscountForType(globalDiscountType));
        promotion.setSupportSideGoods(CalculatorConfig.INSTANCE.isSideAsSingleDishSupportedDiscountForType(globalDiscountType));
        promotion.setSupportWeightGoods(CalculatorConfig.INSTANCE.isWeightGoodsSupportDiscountForType(globalDiscountType));
        promotion.setSupportPriceChangeGoods(CalculatorConfig.INSTANCE.isPriceChangeableGoodsSupportDiscountForType(globalDiscountType));

        // 条件列表
        List<ICondition> conditionList = Lists.newArrayList();
        // orderInfo is not read here, since no condition depends on the order.
        promotion.setPostConditionList(conditionList);
    }

}
