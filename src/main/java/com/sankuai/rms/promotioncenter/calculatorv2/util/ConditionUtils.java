/*
 * Runs lists of ICondition against a ConditionMatchContext and builds common goods-filter
 * conditions. The base match chains the conditions: each success writes its filtered goods back
 * into the context, so the next condition sees only goods that passed the earlier ones, and the
 * first failure stops the chain. Two overloads first narrow the list, one by dropping excluded
 * condition or property classes and the other by keeping only property-less conditions of required
 * classes, then call the base match. The other methods build SKU/combo IN conditions, optionally
 * ANDed with a feed flag, and classify conditions as order-time, member-price or delivery-fee
 * checks.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsBooleanCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsOrderDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsOrderTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsHasConfigedMemberPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsDeliveryFeeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsFeedProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsIsValidDeliveryFeeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Set;

public class ConditionUtils {


    /**
     * The context is changed in place, since its filtered goods list is overwritten after each
     * successful condition. A caller that needs the starting list must copy it, or clone the
     * context, before calling.
     */
    public static ConditionMatchResult match(List<ICondition> conditionBoList, ConditionMatchContext context) {

        // 1.参数校验
        if (context == null) {
            // A null context fails with CONTEXT_ERROR and an empty goods list.
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR),
                    Lists.newArrayList());
        }

        // 2. 条件为空，默认成功
        if (CollectionUtils.isEmpty(conditionBoList)) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        ConditionMatchResult result = new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());

        // 逐个规则匹配，其中一个不匹配的就返回原因
        for (ICondition rule : conditionBoList) {
            // Null entries are not skipped here, unlike in the overloads. Example: goods 1,2,3;
            // condition A keeps 1,2 and B, seeing only 1,2, keeps 2, so the result and the context
            // both hold [2]. If B failed, its failure result is returned and the context keeps
            // [1,2].
            result = rule.match(context);

            if (result.isMatchSuccess()) {
                context.setFilteredGoodsList(result.getFilteredGoods());
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * 排除项匹配
     */
    public static ConditionMatchResult match(List<ICondition> conditionBoList, Set<Class> excludedConditionClass, Set<Class> excludedPropertyClass, ConditionMatchContext context) {

        // With no exclusions this is the plain chained match.
        if (CollectionUtils.isEmpty(excludedConditionClass) && CollectionUtils.isEmpty(excludedPropertyClass)) {
            return match(conditionBoList, context);
        }

        // 2. 条件为空，默认成功
        if (CollectionUtils.isEmpty(conditionBoList)) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        List<ICondition> conditionBoListCopy = Lists.newArrayList();

        for (ICondition condition : conditionBoList) {
            if (condition == null) {
                continue;
            }
            // The class test uses getClass and exact equality, so subclasses of an excluded class
            // are kept.
            if (excludedConditionClass != null && excludedConditionClass.contains(condition.getClass())) {
                continue;
            }

            Property property = condition.getProperty();
            // Conditions without a property pass this check and are only filtered by their own
            // class.
            if (property != null && excludedPropertyClass != null && excludedPropertyClass.contains(property.getClass())) {
                continue;
            }
            conditionBoListCopy.add(condition);
        }

        // If every condition was removed, the empty list makes the base match succeed with the
        // context's current goods.
        return match(conditionBoListCopy, context);
    }


    public static ConditionMatchResult match(List<ICondition> conditionBoList, Set<Class> defaultNeededConditionClass, ConditionMatchContext context) {

        if (CollectionUtils.isEmpty(defaultNeededConditionClass)) {
            return match(conditionBoList, context);
        }

        // 2. 条件为空，默认成功
        if (CollectionUtils.isEmpty(conditionBoList)) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        List<ICondition> conditionBoListCopy = Lists.newArrayList();

        for (ICondition condition : conditionBoList) {
            if (condition == null) {
                continue;
            }
            // Only conditions whose exact class is in the set and that have no property are kept.
            // A required class that does carry a property is still dropped.
            if (!defaultNeededConditionClass.contains(condition.getClass())) {
                continue;
            }
            if (condition.getProperty() != null) {
                continue;
            }
            conditionBoListCopy.add(condition);
        }

        return match(conditionBoListCopy, context);
    }

    /**
     * 满足规则1. 商品的菜品ID或者商品的组合商品 列表IN指定的范围
     */
    public static ICondition generateSkuIdAndComboIdFilterCondition(List<Long> skuIdList, List<Long> comboIdList) {
        // Both lists empty gives null, meaning no filter, so callers must handle a null condition.
        if (CollectionUtils.isEmpty(skuIdList) && CollectionUtils.isEmpty(comboIdList)) {
            return null;
        }
        GoodsLongCharacterDistributeCondition skuInCondition = null;
        GoodsLongCharacterDistributeCondition comboInCondition = null;

        if (CollectionUtils.isNotEmpty(skuIdList)) {
            skuInCondition = new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList);
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            comboInCondition = new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), comboIdList);
        }

        if (skuInCondition != null && comboInCondition != null) {
            // With both lists set, goods pass if their SKU id is in skuIdList OR their combo id is
            // in comboIdList. With one list set, that single IN condition is returned bare.
            return new CombinedCondition(Lists.newArrayList(new ICondition[]{skuInCondition, comboInCondition}), ConditionRelationEnum.OR.getCode());
        } else  {
            return skuInCondition == null ? comboInCondition : skuInCondition;
        }
    }
    /**
     * 判断商品是否是赠菜 并且为skuList或comboList中 列表IN指定的范围
     */
    public static ICondition generateFeedSkuIdFilterCondition(List<Long> skuIdList, List<Long> comboIdList) {
        // Empty lists give null rather than a feed-only condition.
        if (CollectionUtils.isEmpty(skuIdList) && CollectionUtils.isEmpty(comboIdList)) {
            return null;
        }

        // Matches goods whose feed property equals TRUE; it is always ANDed with the id filter
        // below.
        GoodsBooleanCharacterDistributeCondition feedCondition = new GoodsBooleanCharacterDistributeCondition(GoodsIsFeedProperty.INSTANCE, ConditionOperationTypeEnum.EQ.getCode(), Lists.newArrayList(new Boolean[]{Boolean.TRUE}));

        GoodsLongCharacterDistributeCondition skuInCondition = null;
        GoodsLongCharacterDistributeCondition comboInCondition = null;

        if (CollectionUtils.isNotEmpty(skuIdList)) {
            skuInCondition = new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList);
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            comboInCondition = new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), comboIdList);
        }

        if (skuInCondition != null && comboInCondition != null) {
            CombinedCondition inCombinedCondition = new CombinedCondition(Lists.newArrayList(new ICondition[]{skuInCondition, comboInCondition}), ConditionRelationEnum.OR.getCode());
            // Result is feed AND (SKU IN OR combo IN).
            return new CombinedCondition(Lists.newArrayList(new ICondition[]{feedCondition, inCombinedCondition}), ConditionRelationEnum.AND.getCode());
        } else  {
            // With only one list set, the feed check is ANDed with that list's IN condition alone.
            return skuInCondition == null ? new CombinedCondition(Lists.newArrayList(new ICondition[]{feedCondition, comboInCondition}), ConditionRelationEnum.AND.getCode()) : new CombinedCondition(Lists.newArrayList(new ICondition[]{feedCondition, skuInCondition}), ConditionRelationEnum.AND.getCode());
        }
    }

    public static final boolean isGoodsOrderTimeCondition(ICondition iCondition) {
        if (iCondition == null) {
            return false;
        }
        // instanceof also accepts subclasses of either time condition type.
        if (iCondition instanceof GoodsOrderDateTimeCondition || iCondition instanceof GoodsOrderTimeCondition) {
            return true;
        } else {
            return false;
        }
    }

    public static final boolean isHasConfigedMemberPriceCondition(ICondition iCondition) {
        if (iCondition == null) {
            return false;
        }

        if (!(iCondition instanceof GoodsBooleanCharacterDistributeCondition)) {
            return false;
        }

        GoodsBooleanCharacterDistributeCondition booleanCharacterDistributeCondition = (GoodsBooleanCharacterDistributeCondition) iCondition;

        // Only a boolean distribute condition whose property is
        // GoodsHasConfigedMemberPriceProperty counts; other properties return false.
        if (booleanCharacterDistributeCondition.getProperty() instanceof GoodsHasConfigedMemberPriceProperty) {
            return true;
        } else {
            return false;
        }

    }

    public static final boolean isAdditionalFeeCondition(ICondition iCondition) {

        // Only the direct children of a combined condition are checked, not nested combined ones.
        // Properties are compared by serialize name, not class, against the valid-delivery-fee and
        // delivery-fee properties. A null or any other condition type reaches the final false.
        if (iCondition instanceof CombinedCondition) {
            CombinedCondition combinedCondition = (CombinedCondition) iCondition;
            List<ICondition> listCondition = combinedCondition.getConditionList();
            for (ICondition condition : listCondition) {
                if (!(condition instanceof GoodsBooleanCharacterDistributeCondition)) {
                    continue;
                }

                GoodsBooleanCharacterDistributeCondition goodsIsValidDeliveryFeeCondition = (GoodsBooleanCharacterDistributeCondition) condition;

                if (goodsIsValidDeliveryFeeCondition.getProperty().getSerializeName().equals(GoodsIsValidDeliveryFeeProperty.INSTANCE.getSerializeName())) {
                    return true;
                }
                if (goodsIsValidDeliveryFeeCondition.getProperty().getSerializeName().equals(GoodsIsDeliveryFeeProperty.INSTANCE.getSerializeName())) {
                    return true;
                }
            }
            return false;
        } else if (iCondition instanceof GoodsBooleanCharacterDistributeCondition) {
            GoodsBooleanCharacterDistributeCondition goodsIsValidDeliveryFeeCondition = (GoodsBooleanCharacterDistributeCondition) iCondition;
            if (goodsIsValidDeliveryFeeCondition.getProperty().getSerializeName().equals(GoodsIsValidDeliveryFeeProperty.INSTANCE.getSerializeName())) {
                return true;
            }
            if (goodsIsValidDeliveryFeeCondition.getProperty().getSerializeName().equals(GoodsIsDeliveryFeeProperty.INSTANCE.getSerializeName())) {
                return true;
            }
        }

        return false;
    }
}
