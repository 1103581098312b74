/*
 * Models a discount rule that holds a discount rate, a threshold count and a goods-scope limit. It
 * turns these into a PromotionActionLevel for the calculator. validRule checks that the rule is
 * usable. clone gives the copy its own scope object. convertToPromotionActionLevel builds three
 * parts: a condition that counts non-side goods in scope against the threshold, a target of one
 * non-side goods per execution, and a list of price components to discount. These components cover
 * the goods itself, its attributes, its side dishes and its packing boxes.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsIsSideProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsPackageBoxActualPriceForSingleMainGoods;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsSideActualPriceForSingleMainGoods;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description 包装类单点折扣规则
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsPackageSingleDiscountRule extends AbstractRule {

    /**
     * 折扣菜品范围中菜品包装类折扣信息
     * 折扣百分比
     */
    private Integer discountRate = 0;

    /**
     * 折扣菜品范围中菜品包装类折扣信息
     * 参与数量
     */
    private Integer thresholdCount;

    /**
     * 适用范围中菜品信息
     */
    private CampaignGoodsLimit conditionGoodsLimit;

    private int calRule;

    @Override
    public boolean validRule() {
        // Both branches unbox thresholdCount, and the first line reads conditionGoodsLimit, so
        // neither field may be null when this runs. Only the ALL_SUITABLE scope may have an empty
        // id list; any other scope needs at least one id from listIdList.
        if (conditionGoodsLimit.getScope() == GoodsLimitScope.ALL_SUITABLE.getValue()) {
            // The rate must be strictly positive, so the default of 0 makes the rule invalid until
            // a rate is set. A threshold of 0 is accepted.
            return discountRate > 0 && thresholdCount >= 0;
        } else {
            return discountRate > 0 && thresholdCount >= 0 && CollectionUtils.isNotEmpty(
                    listIdList(conditionGoodsLimit));
        }
    }

    @Override
    public GoodsPackageSingleDiscountRule clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, which is enough for the Integer and int fields
        // because they are immutable.
        GoodsPackageSingleDiscountRule clone = (GoodsPackageSingleDiscountRule) super.clone();
        // A null scope stays null on the copy. Otherwise the copy gets its own cloned scope, so
        // changes to one rule's scope do not reach the other.
        if (conditionGoodsLimit != null) {
            clone.setConditionGoodsLimit(conditionGoodsLimit.clone());
        }
        return clone;
    }

    /**
     * Each call builds a fresh level and a fresh condition object. discountType is not read here.
     * Both the scope and thresholdCount must be non-null, or the conversion and BigDecimal.valueOf
     * fail.
     */
    public PromotionActionLevel convertToPromotionActionLevel(GlobalDiscountType discountType) {
        PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
        // 条件
        ConditionGoodsLimit conditionGoodsLimit = this.conditionGoodsLimit.convertToConditionGoodsLimitForCoupon();
        // Adds an "is side == false" condition on top of the scope conditions, so side dishes
        // never count toward the threshold. The list returned by the conversion must be mutable
        // for this add to work.
        conditionGoodsLimit.getConditionList()
                .add(new GoodsBooleanCharacterDistributeCondition(GoodsIsSideProperty.INSTANCE,
                        ConditionOperationTypeEnum.EQ.getCode(), Lists.newArrayList(false)));
        // The threshold is measured in goods quantity. For example, a thresholdCount of 2 becomes
        // BigDecimal 2, meaning two non-side goods in scope.
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(getThresholdCount()));
        promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        // 目标
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // The target applies the same non-side filter, so a side dish is never the discounted
        // goods itself. Its price can still enter through the side components listed below.
        discountGoodsLimit.setCondition(
                new GoodsBooleanCharacterDistributeCondition(GoodsIsSideProperty.INSTANCE,
                        ConditionOperationTypeEnum.EQ.getCode(), Lists.newArrayList(false)));
        // Each execution covers one goods, and this limit allows one execution. Whether the level
        // runs again is left to setRepeatable(true) further down.
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
        discountGoodsLimit.setMaxExecuteTime(1);
        promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);
        //菜品参与费用计算
        List<DiscountProperty> discountPropertyList = Lists.newArrayList();
        // 当前菜品-菜品价格
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                Lists.newArrayList(GoodsActualPriceWithoutAttrProperty.INSTANCE)));

        // botMenu菜品属性价格
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                Lists.newArrayList(GoodsActualPriceOfAttrProperty.INSTANCE)));

        // The attribute price is counted both at the combo-total level and for each combo goods,
        // using the same GoodsActualPriceOfAttrProperty.
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                Lists.newArrayList(GoodsActualPriceOfAttrProperty.INSTANCE)));

        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                Lists.newArrayList(GoodsActualPriceOfAttrProperty.INSTANCE)));

        //添加配菜金额
        // botMenu挂配菜的情况（单主品）
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(),
                Lists.newArrayList(GoodsSideActualPriceForSingleMainGoods.INSTANCE)));
        // botMenu在套餐挂配菜的情况（单主品）
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(),
                Lists.newArrayList(GoodsSideActualPriceForSingleMainGoods.INSTANCE)));

        // botMenu包含单主品配菜的套餐金额
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_TOTAL_SIDE.getCode(),
                Lists.newArrayList(GoodsSideActualPriceForSingleMainGoods.INSTANCE)));
        //BotMenu添加包装盒金额
        // botMenu挂包装盒的情况（单主品）
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_PACKING_BOX.getCode(),
                Lists.newArrayList(GoodsPackageBoxActualPriceForSingleMainGoods.INSTANCE)));
        // botMenu包含单主品包装盒的套餐
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_TOTAL_GOODS_PACKING_BOX.getCode(),
                Lists.newArrayList(GoodsPackageBoxActualPriceForSingleMainGoods.INSTANCE)));

        //包装盒作为套餐单品
        // botMenu在套餐挂包装盒（单主品）
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_PACKING_BOX.getCode(),
                Lists.newArrayList(GoodsPackageBoxActualPriceForSingleMainGoods.INSTANCE)));
        // Each entry pairs a goods-detail type with the price property used for it. A goods-detail
        // type that is absent from this list contributes nothing to the discounted amount.
        promotionActionLevel.setPromotionTargetList(discountPropertyList);
        // 可重复执行
        promotionActionLevel.setRepeatable(true);
        // 结果
        PromotionAction promotionAction = new PromotionAction();
        // The rate is passed through unscaled. For example, a discountRate of 80 becomes
        // BigDecimal 80, and any conversion to a fraction happens wherever the action value is
        // read.
        promotionAction.setValue(BigDecimal.valueOf(discountRate));
        promotionActionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));
        return promotionActionLevel;
    }
}
