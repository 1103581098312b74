/*
 * Converts an order-level free-dish custom detail into a Promotion by reusing
 * CustomOrderDiscountToPromotionConverter and replacing the global type, target list, display
 * config and conditions. The preferential type, action and support check are inherited. It
 * therefore accepts the same OrderCustomDetail input and treats it as a discount whose value is
 * the detail's rate. fillConditionList first lets the base fill conditions, then appends one OR
 * condition to the promotion's pre-conditions. That condition passes for goods that are not combo
 * side dishes or whose actual total price is above zero.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BigDecimalPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsActualTotalPriceRangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsComboSideDishProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * 整单赠菜转营销活动转换器
 *
 **/
public class CustomOrderFreeToPromotionConverter extends CustomOrderDiscountToPromotionConverter {

    /**
     * This field hides the parent's INSTANCE, so CustomOrderFreeToPromotionConverter.INSTANCE
     * refers to this class and not to the discount converter.
     */
    public static final CustomOrderFreeToPromotionConverter INSTANCE = new CustomOrderFreeToPromotionConverter();

    /**
     * Returning CUSTOM_ORDER_FREE is what separates this promotion's global type from the parent's
     * CUSTOM_ORDER_DISCOUNT.
     */
    @Override
    protected GlobalDiscountType getGlobalDiscountType() {
        return GlobalDiscountType.CUSTOM_ORDER_FREE;
    }

    /**
     * Returns the same four entries as the parent, but as a separate list, so a change to either
     * one does not carry over to the other.
     */
    @Override
    protected List<DiscountProperty> getPromotionTargetList() {

        return Lists.newArrayList(
                // 当前商品按不含规格的实收总价计算
                new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)),
                // 规格明细按规格实收总价计算
                new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
        );

    }

    /**
     * 营销活动展示参数设置
     *
     * @return
     */
    @Override
    protected PromotionDisplayConfig getPromotionDisplayConfig() {

        // Unlike the parent, which turns off only the condition-goods flags, this also stops
        // tagging discount goods and updating their counts.
        PromotionDisplayConfig promotionDisplayConfig = new PromotionDisplayConfig();
        promotionDisplayConfig.setMarkConditionGoodsTag(false);
        promotionDisplayConfig.setUpdateConditionGoodsCount(false);

        promotionDisplayConfig.setMarkDiscountGoodsTag(false);
        promotionDisplayConfig.setUpdateDiscountGoodsCount(false);

        return promotionDisplayConfig;
    }

    /**
     * 填充customOrderFree满足条件
     *
     * @param promotion
     * @param orderInfo
     */
    @Override
    protected void fillConditionList(Promotion promotion, OrderInfo orderInfo) {
        // The parent does not override this method, so super runs the abstract base's version;
        // whatever conditions it sets come before the pre-condition added below.
        super.fillConditionList(promotion, orderInfo);
        List<ICondition> preConditionList = promotion.getPreConditionList();
        // If the promotion has no pre-condition list yet, a new one is created and set on it, so
        // the add below reaches the promotion's own list.
        if (preConditionList == null) {
            preConditionList = Lists.newArrayList();
            promotion.setPreConditionList(preConditionList);
        }
        // 商品非套餐配菜，或实收总价大于0
        GoodsBooleanCharacterDistributeCondition goodsBooleanCharacterDistributeCondition =
                new GoodsBooleanCharacterDistributeCondition(GoodsIsComboSideDishProperty.INSTANCE,
                        ConditionOperationTypeEnum.EQ.getCode(), Lists.newArrayList(Boolean.FALSE));
        // GT with an interval starting at zero and a null upper bound requires a price strictly
        // above zero; e.g. a price of 0 fails this check and a price of 5 passes.
        GoodsActualTotalPriceRangeCondition goodsActualTotalPriceRangeCondition = new GoodsActualTotalPriceRangeCondition(ConditionOperationTypeEnum.GT.getCode(),
                new BigDecimalPeriodInterval(BigDecimal.ZERO, null));
        // Under OR, either check is enough: a non-side-dish goods priced 0 passes through the
        // first one, a side dish priced 5 passes through the second, and a side dish priced 0
        // fails both.
        preConditionList.add(new CombinedCondition(Lists.newArrayList(goodsBooleanCharacterDistributeCondition, goodsActualTotalPriceRangeCondition),
                ConditionRelationEnum.OR.getCode()));

    }
}
