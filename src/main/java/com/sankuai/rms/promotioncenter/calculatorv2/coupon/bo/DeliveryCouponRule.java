/*
 * Describes a delivery-fee coupon by its discount type and, for the reduce type, by a reduce rule.
 * getRule and isValid expose that rule to callers. convertToLevel turns the coupon into one
 * promotion action level whose condition and discount both work on goods flagged as valid delivery
 * fees, priced by actual total price. For the reduce type, convertToLevel reads
 * deliveryReduceRule, so it needs the rule whose presence isValid checks.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AdditionalFeeReduceRule;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsValidDeliveryFeeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

@Data
@ToString
public class DeliveryCouponRule {

    /**
     * 配送优惠类型
     */
    private int deliveryDiscountType;

    private AdditionalFeeReduceRule deliveryReduceRule;

    public AbstractRule getRule() {
        // Only ADDITIONAL_FEE_REDUCE yields a rule, namely deliveryReduceRule. A type code that
        // valueOf can't map, or any other type, gives null.
        AdditionalFeeDiscountType type = AdditionalFeeDiscountType.valueOf(Integer.valueOf(deliveryDiscountType));
        if (type == null) {
            return null;
        }
        switch (type) {
            case ADDITIONAL_FEE_REDUCE:
                return deliveryReduceRule;
            default:
                return null;
        }
    }


    /**
     * Any type other than reduce counts as valid with no further check. Reduce is valid only when
     * a rule is attached.
     */
    public Boolean isValid() {
        if (deliveryDiscountType != AdditionalFeeDiscountType.ADDITIONAL_FEE_REDUCE.getValue()) {
            return true;
        }
        // 配送减免
        return deliveryReduceRule != null;
    }

    /**
     * ADDITIONAL_FEE_FREE is reported as a gift, and every other type, reduce included, as a
     * reduction.
     */
    public PreferentialTypeEnum getPreferentialType() {
        return deliveryDiscountType == AdditionalFeeDiscountType.ADDITIONAL_FEE_FREE.getValue() ?
            PreferentialTypeEnum.GIFT : PreferentialTypeEnum.REDUCE;
    }

    public PromotionActionLevel convertToLevel(Long categoryLevelId) {
        PromotionActionLevel promotionActionLevel = new PromotionActionLevel();

        // 条件商品：仅有效配送费商品，按实付总价计算门槛
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        // The single condition admits only goods whose valid-delivery-fee property equals true.
        conditionGoodsLimit.setConditionList(Lists.<ICondition>newArrayList((
            new GoodsBooleanCharacterDistributeCondition(GoodsIsValidDeliveryFeeProperty.INSTANCE, ConditionOperationTypeEnum.EQ.getCode(),
                Lists.newArrayList(true))
        )));
        conditionGoodsLimit.setThresholdProperty(
            Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
        // Reduce uses the rule value as threshold, and any other type uses no threshold. E.g.
        // reduce with value 500 gives a threshold of 500, while the free type gives
        // NO_LIMIT_THRESHOLD_VALUE.
        conditionGoodsLimit.setThresholdValue(
            AdditionalFeeDiscountType.ADDITIONAL_FEE_REDUCE.getValue() == deliveryDiscountType ?
                BigDecimal.valueOf(deliveryReduceRule.getValue()) : ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        conditionGoodsLimit.setCellingStrategy(2);
        promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // Each execution covers all discountable goods, and the action executes at most once.
        discountGoodsLimit.setPerTimeThreshold(DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT);
        discountGoodsLimit.setMaxExecuteTime(1);
        promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);
        promotionActionLevel.setCanDiscountOneGoodsMultiTimes(true);
        DiscountProperty discountProperty = new DiscountProperty();
        discountProperty.setType(GoodsDetailTypeEnum.CURRENT_GOODS.getCode());
        discountProperty.setPropertyList(Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
        promotionActionLevel.setPromotionTargetList(Lists.newArrayList(discountProperty));
        promotionActionLevel.setRepeatable(true);
        PromotionAction promotionAction = new PromotionAction();
        // Makes the same choice as the threshold. Reduce with value 500 sets an action value of
        // 500, while the free type sets zero.
        promotionAction.setValue(
            AdditionalFeeDiscountType.ADDITIONAL_FEE_REDUCE.getValue() == deliveryDiscountType ?
            BigDecimal.valueOf(deliveryReduceRule.getValue()) : BigDecimal.ZERO);
        promotionActionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));

        return promotionActionLevel;
    }
}
