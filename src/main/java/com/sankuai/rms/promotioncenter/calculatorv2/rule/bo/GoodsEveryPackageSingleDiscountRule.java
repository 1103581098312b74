/*
 * Models a discount on a single item per package: a condition goods limit plus a quantity
 * threshold, which convertToLevel turns into a calculator v3 PromotionActionLevel. validRule
 * checks the threshold and, unless the limit covers all goods, that the limit lists ids. clone
 * turns a null discountRate into 0 and copies the condition limit. getDiscountType always returns
 * GOODS_BUY_SINGLE_FREE_CAMPAIGN.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Data
@ToString(callSuper = true)
public class GoodsEveryPackageSingleDiscountRule extends AbstractRule {

    /**
     * Defaults to 0, and clone puts 0 back in the copy when it is null.
     */
    private Integer discountRate = 0;

    /**
     * Boxed: validRule and convertToLevel both unbox it, so it must be set before either one is
     * called.
     */
    private Integer thresholdCount;

    /**
     * 商品限制（勾选范围、适用于所有商品等）
     */
    private CampaignGoodsLimit conditionGoodsLimit;
    /**
     * 叠加计算规则
     */
    private int calRule;

    private int discountGoodsType;

    @Override
    public boolean validRule() {
        // conditionGoodsLimit must be non-null here. With ALL_SUITABLE scope no ids are needed;
        // any other scope also needs at least one SKU, combo or category id from listIdList. A
        // threshold of 0 passes.
        if (conditionGoodsLimit.getScope() == GoodsLimitScope.ALL_SUITABLE.getValue()) {
            return thresholdCount >= 0;
        } else {
            return thresholdCount >= 0 && CollectionUtils.isNotEmpty(listIdList(conditionGoodsLimit));
        }
    }

    @Override
    public GoodsEveryPackageSingleDiscountRule clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the limit is cloned on its own below; a null
        // rate in the source becomes 0 in the copy.
        GoodsEveryPackageSingleDiscountRule rule = (GoodsEveryPackageSingleDiscountRule) super.clone();
        if (rule.getDiscountRate() == null) {
            rule.setDiscountRate(0);
        }
        if (conditionGoodsLimit != null) {
            rule.setConditionGoodsLimit(conditionGoodsLimit.clone());
        }
        return rule;
    }

    public GlobalDiscountType getDiscountType() {
        return GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN;
    }

    /**
     * Builds the level in four steps: condition goods with a quantity threshold, a discount limit
     * that runs once, the list of priced parts the discount targets, and a single action.
     * globalDiscountType only decides whether the attribute and side-goods parts join the target
     * list.
     */
    public PromotionActionLevel convertToLevel(GlobalDiscountType globalDiscountType) {
        PromotionActionLevel actionLevel = new PromotionActionLevel();
        //条件商品
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        // Without a limit of its own, the level still gets an empty ConditionGoodsLimit, and that
        // object receives the threshold below.
        if (this.conditionGoodsLimit != null) {
            conditionGoodsLimit = this.conditionGoodsLimit.convertToConditionGoodsLimit();
        }
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(new Property[]{GoodsQuantityProperty.INSTANCE}));

        // For example, a thresholdCount of 3 becomes a threshold value of 3, compared against
        // GoodsQuantityProperty.
        conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(thresholdCount));
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        //商品折扣
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        //每次可折扣价格阈值
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
        //计算一次折扣
        discountGoodsLimit.setMaxExecuteTime(1);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        //可折扣额属性
        List<DiscountProperty> discountPropertyList = Lists.newArrayList();
        // The goods' own price without attributes is always a target; every other entry depends on
        // a CalculatorConfig flag for the given discount type.
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(new Property[]{GoodsActualTotalPriceWithoutAttrProperty.INSTANCE})));
        if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
        }
        if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
            // Side-goods entries use the same attribute-price property as the attribute entries
            // above.
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(), Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(), Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
        }
        actionLevel.setPromotionTargetList(discountPropertyList);
        //折扣可递增
        actionLevel.setRepeatable(true);
        //指定商品折扣率
        PromotionAction promotionAction = new PromotionAction();
        // The single action carries the value zero; none of this rule's fields feed into it.
        promotionAction.setValue(BigDecimal.ZERO);
        actionLevel.setPromotionActionList(Lists.newArrayList(new PromotionAction[]{promotionAction}));
        return actionLevel;
    }
}
