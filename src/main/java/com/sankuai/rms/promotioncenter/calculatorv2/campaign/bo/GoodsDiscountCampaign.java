package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsTotalQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPropertyUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCateIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsDiscountTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A discount campaign whose goods come from per-item rules, or from discountGoodsConditionList
 * when that is set, and which converts to promotion levels according to goodsDiscountType.
 */
@Data
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsDiscountCampaign extends AbstractCampaign {

    /**
     * Per-item rules, each naming a sku, combo or category and its discount rate.
     */
    private List<GoodsDiscountCampaignElementRule> elementCampaignRuleList;

    /**
     * {@link GoodsDiscountTypeEnum}
     */
    private Integer goodsDiscountType;

    /**
     * Goods kept out of the discount; each entry may supply one exclude condition.
     */
    private List<CampaignBatchGoods> excludeGoodsList;

    @NoArgsConstructor
    @Data
    @EqualsAndHashCode
    public static class GoodsDiscountCampaignElementRule implements Cloneable {

        /**
         * 单品ID
         */
        private Long skuId;

        /**
         * 套餐ID
         */
        private Long comboId;

        /**
         * 折扣率
         */
        private int discountRate;

        /**
         * 指定类目
         */
        private Long categoryId;

        /**
         * This lets bean-aware deserializers bind constructor arguments by property name.
         */
        @ConstructorProperties({"skuId", "comboId", "discountRate", "categoryId"})
        public GoodsDiscountCampaignElementRule(Long skuId, Long comboId, int discountRate, Long categoryId) {
            this.skuId = skuId;
            this.comboId = comboId;
            this.discountRate = discountRate;
            this.categoryId = categoryId;
        }

        /**
         * A shallow copy suffices, since every field is a primitive or an immutable Long.
         */
        @Override
        protected GoodsDiscountCampaignElementRule clone() throws CloneNotSupportedException {
            return (GoodsDiscountCampaignElementRule) super.clone();
        }

        /**
         * Only skuId and comboId count here: a rule carrying just a categoryId is invalid. For
         * example, skuId null, comboId 0 and categoryId 3 give emptyCount 2, so this returns
         * false. Ids of zero or below count as empty.
         */
        public boolean isValid() {
            int emptyCount = 0;
            // empty计数++
            if (skuId == null || skuId <= 0) {
                emptyCount ++;
            }
            // empty计数++
            if (comboId == null || comboId <= 0) {
                emptyCount ++;
            }
            // 单品和套餐不能都为空
            if (emptyCount == 2) {
                return false;
            }
            return CampaignUtilsV2.isDiscountRateValid(discountRate);
        }

        public PromotionAction convertToPromotionAction() {
            PromotionAction action = new PromotionAction();
            action.setIdType(CampaignGoodsType.SKU.getValue());

            // Later checks overwrite earlier ones, so category beats combo and combo beats sku.
            // For example, skuId 5, comboId 7 and categoryId 9 yield idType CATEGORY with idSet
            // {9}. With no positive id, the type stays SKU and idSet is left unset.
            if (GoodsDiscountCampaignElementRule.this.getSkuId() != null && GoodsDiscountCampaignElementRule.this.getSkuId() > 0) {
                action.setIdSet(Sets.newHashSet(GoodsDiscountCampaignElementRule.this.getSkuId()));
            }

            if (GoodsDiscountCampaignElementRule.this.getComboId() != null && GoodsDiscountCampaignElementRule.this.getComboId() > 0) {
                action.setIdType(CampaignGoodsType.COMBO.getValue());
                action.setIdSet(Sets.newHashSet(GoodsDiscountCampaignElementRule.this.getComboId()));
            }

            if (GoodsDiscountCampaignElementRule.this.getCategoryId() != null && GoodsDiscountCampaignElementRule.this.getCategoryId() > 0) {
                action.setIdType(CampaignGoodsType.CATEGORY.getValue());
                action.setIdSet(Sets.newHashSet(GoodsDiscountCampaignElementRule.this.getCategoryId()));
            }
            // BigDecimal.valueOf on an int is exact, so the rate passes through unchanged.
            action.setValue(BigDecimal.valueOf(discountRate));
            return action;
        }
    }

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        // When discountGoodsConditionList is set, it replaces the rule list entirely, here and in
        // the id listings below.
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            return super.isGoodsMatchCampaign(goodsInfo);
        }
        if (goodsInfo == null) {
            return false;
        }
        // Combo child rows never match on their own; only the combo total row can.
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            return false;
        }
        // The lookup set mixes sku and combo ids, but only goodsInfo's skuId is tested against it.
        return listAllDiscountSkuIdList().contains(goodsInfo.getSkuId());
    }

    @Override
    public boolean validateCampaignRule() {
        // An empty or null rule list is invalid, and a single invalid rule fails the whole
        // campaign.
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return false;
        }
        for (GoodsDiscountCampaignElementRule elementCampaignRule : elementCampaignRuleList) {
            // 校验折扣商品
            if (!elementCampaignRule.isValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 获取所有折扣SKU
     */
    @Override
    public List<Long> listAllDiscountSkuIdList() {
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            return super.listAllDiscountSkuIdList();
        }
        return new ArrayList<>(listDiscountSkuComboIdSetOfElement());
    }

    @Override
    public List<Long> listDiscountMainSkuIdList() {
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            // TODO 返回更合适的东西
            return Lists.newArrayList();
        }
        List<Long> discountSkuIdList = Lists.newArrayList();
        for (GoodsDiscountCampaignElementRule campaignElementRulePo : elementCampaignRuleList) {
            Long skuId = campaignElementRulePo.getSkuId();
            // Unlike isValid, only null and zero are skipped here, so negative ids are still
            // returned.
            if (skuId != null && skuId != 0) {
                discountSkuIdList.add(skuId);
            }
        }
        return discountSkuIdList;
    }

    @Override
    public List<Long> listDiscountMainComboIdList() {
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            // TODO 返回更合适的东西
            return Lists.newArrayList();
        }
        List<Long> discountComboIdList = Lists.newArrayList();
        for (GoodsDiscountCampaignElementRule campaignElementRulePo : elementCampaignRuleList) {
            Long comboId = campaignElementRulePo.getComboId();
            if (comboId != null && comboId != 0) {
                discountComboIdList.add(comboId);
            }
        }
        return discountComboIdList;
    }

    /**
     * 获取所有商品id对应的折扣
     */
    public Map<Long, Integer> mapSkuIdDiscountRate() {
        Map<Long, Integer> goodsDiscountRateMap = Maps.newHashMap();
        for (GoodsDiscountCampaignElementRule campaignElementRulePo : elementCampaignRuleList) {
            Long skuId = campaignElementRulePo.getSkuId();
            if (skuId != null && skuId != 0) {
                // Sku and combo ids share one key space. A repeated id, or a combo id equal to a
                // sku id, keeps the rate of the last rule put.
                goodsDiscountRateMap.put(skuId, campaignElementRulePo.getDiscountRate());
            }

            Long comboId = campaignElementRulePo.getComboId();
            if (comboId != null && comboId != 0) {
                goodsDiscountRateMap.put(comboId, campaignElementRulePo.getDiscountRate());
            }
        }
        return goodsDiscountRateMap;
    }

    // 获取折扣SKU及套餐ID
    private Set<Long> listDiscountSkuComboIdSetOfElement() {
        // A set removes duplicates across sku and combo ids. Iteration order is undefined, so
        // callers must not rely on list order.
        Set<Long> goodsList = new HashSet<>();
        for (GoodsDiscountCampaignElementRule campaignElementRulePo : elementCampaignRuleList) {
            if (campaignElementRulePo.getSkuId() != null && campaignElementRulePo.getSkuId() != 0) {
                goodsList.add(campaignElementRulePo.getSkuId());
            }

            if (campaignElementRulePo.getComboId() != null && campaignElementRulePo.getComboId() != 0) {
                goodsList.add(campaignElementRulePo.getComboId());
            }
        }
        return goodsList;
    }

    public List<ICondition> getExcludeConditionList() {
        List<ICondition> result = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(this.excludeGoodsList)) {
            for (CampaignBatchGoods excludeGoods : this.excludeGoodsList) {
                ICondition conditionForCalV2 = excludeGoods.getExcludeConditionListForCalV2();
                // Goods that yield no condition are skipped. The result is never null and is empty
                // when no exclude goods are set.
                if (conditionForCalV2 == null) {
                    continue;
                }
                result.add(conditionForCalV2);
            }
        }
        return result;
    }

    @Override
    public GoodsDiscountCampaign clone() throws CloneNotSupportedException {
        // super.clone is shallow, so both lists are rebuilt with cloned elements, letting the
        // copy's rules change without touching this campaign. A null or empty list becomes a fresh
        // empty list, so the copy never holds null here.
        GoodsDiscountCampaign goodsDiscountCampaign = (GoodsDiscountCampaign) super.clone();
        // clone商品列表
        if (CollectionUtils.isEmpty(this.elementCampaignRuleList)) {
            goodsDiscountCampaign.setElementCampaignRuleList(new ArrayList<>());
        } else {
            List<GoodsDiscountCampaignElementRule> elementCampaignRuleList = new ArrayList<>(this.elementCampaignRuleList.size());
            for (GoodsDiscountCampaignElementRule elementCampaignRule : this.elementCampaignRuleList) {
                elementCampaignRuleList.add(elementCampaignRule.clone());
            }
            goodsDiscountCampaign.setElementCampaignRuleList(elementCampaignRuleList);
        }

        // clone排除商品
        if (CollectionUtils.isEmpty(this.excludeGoodsList)) {
            goodsDiscountCampaign.setExcludeGoodsList(new ArrayList<>());
        } else {
            List<CampaignBatchGoods> excludeGoodsList = new ArrayList<>(this.excludeGoodsList.size());
            for (CampaignBatchGoods excludeGoods : this.excludeGoodsList) {
                excludeGoodsList.add(excludeGoods.clone());
            }
            goodsDiscountCampaign.setExcludeGoodsList(excludeGoodsList);
        }

        return goodsDiscountCampaign;
    }

    /**
     * Dispatches on goodsDiscountType: ALL_GOODS builds one level that applies to every item,
     * SOME_GOODS filters by sku, combo and category, and anything else uses the original sku and
     * combo form.
     */
    public List<PromotionActionLevel> convertToLevelList(DiscountMode discountMode) {
        // Objects.equals tolerates a null goodsDiscountType, so null and any unknown code fall
        // through to originGoods.
        if (Objects.equals(GoodsDiscountTypeEnum.ALL_GOODS.getCode(), goodsDiscountType)) {
            return allGoods(discountMode);
        }
        if (Objects.equals(GoodsDiscountTypeEnum.SOME_GOODS.getCode(), goodsDiscountType)) {
            return someGoods(discountMode);
        }
        return originGoods(discountMode);
    }

    /**
     * 转换原折扣活动
     */
    private List<PromotionActionLevel> originGoods(DiscountMode discountMode) {
        if (CollectionUtils.isEmpty(this.elementCampaignRuleList)) {
            return Lists.newArrayList();
        }
        List<Long> skuIdList = Lists.newArrayList();
        List<Long> comboIdList = Lists.newArrayList();
        List<PromotionAction> actionList = Lists.newArrayList();
        // One action per rule, in rule order. A rule without a positive skuId is filed under combo
        // ids, whatever its comboId holds.
        for (GoodsDiscountCampaignElementRule element : this.elementCampaignRuleList) {
            if (element.getSkuId() != null && element.getSkuId() > 0) {
                skuIdList.add(element.getSkuId());
            } else {
                comboIdList.add(element.getComboId());
            }
            actionList.add(element.convertToPromotionAction());
        }
        PromotionActionLevel actionLevel = new PromotionActionLevel();
        CombinedCondition combinedCondition = new CombinedCondition();
        combinedCondition.setConditionList(Lists.<ICondition>newArrayList(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList),
                new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), comboIdList)));
        // The sku IN and combo IN conditions are joined by OR, so matching either list qualifies
        // an item.
        combinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());

        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.<ICondition>newArrayList(combinedCondition));
        conditionGoodsLimit.setThresholdProperty(Lists.<Property>newArrayList(GoodsTotalQuantityProperty.INSTANCE));
        // No quantity threshold must be reached before the level applies.
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setThresholdProperty(GoodsTotalQuantityProperty.INSTANCE);
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        // Each repeat discounts one more item, up to the number of matching items, with no
        // per-time quantity needed.
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        actionLevel.setRepeatable(true);

        actionLevel.setPromotionTargetList(DiscountPropertyUtilsV2.getTotalPriceDiscountPropertyListByGlobalDiscounyType(this.exportGlobalDiscountType(discountMode)));
        actionLevel.setPromotionActionList(actionList);
        // The single level built from the rule list always has id 1.
        actionLevel.setLevelId(1L);
        return Lists.newArrayList(actionLevel);
    }

    /**
     * 全场折扣
     */
    private List<PromotionActionLevel> allGoods(DiscountMode discountMode) {
        if (CollectionUtils.isEmpty(this.elementCampaignRuleList)) {
            return Lists.newArrayList();
        }
        PromotionActionLevel actionLevel = new PromotionActionLevel();
        actionLevel.setLevelId(1L);
        // Unlike the sku and category levels, this level is applied once rather than repeatedly.
        actionLevel.setRepeatable(false);

        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        // An empty condition list puts no id filter on goods, so every item is eligible.
        conditionGoodsLimit.setConditionList(Lists.newArrayList());
        conditionGoodsLimit.setThresholdProperty(Lists.<Property>newArrayList(GoodsQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        // Targets are fixed here, not taken from the discount mode: the item price without
        // attributes, plus attribute prices for normal items, combo totals and combo children.
        actionLevel.setPromotionTargetList(Lists.newArrayList(
                new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.<Property>newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.<Property>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.<Property>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
                new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.<Property>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
        ));

        PromotionAction action = new PromotionAction();
        // Only the first rule's rate applies to the whole order; other rules are ignored. The
        // action carries no idType or idSet, since no goods filter exists at this level.
        action.setValue(BigDecimal.valueOf(elementCampaignRuleList.get(0).getDiscountRate()));
        actionLevel.setPromotionActionList(Lists.newArrayList(action));
        return Lists.newArrayList(actionLevel);
    }

    /**
     * 转换部分折扣活动
     */
    private List<PromotionActionLevel> someGoods(DiscountMode discountMode) {
        if (CollectionUtils.isEmpty(this.elementCampaignRuleList)) {
            return Lists.newArrayList();
        }
        List<Long> skuIdList = Lists.newArrayList();
        List<Long> comboIdList = Lists.newArrayList();
        List<Long> cateIdList = Lists.newArrayList();
        List<PromotionAction> actionList = Lists.newArrayList();
        for (GoodsDiscountCampaignElementRule element : this.elementCampaignRuleList) {
            if (element.getSkuId() != null && element.getSkuId() > 0) {
                skuIdList.add(element.getSkuId());
                actionList.add(element.convertToPromotionAction());
            }
            if (element.getComboId() != null && element.getComboId() > 0) {
                comboIdList.add(element.getComboId());
                actionList.add(element.convertToPromotionAction());
            }
            if (element.getCategoryId() != null && element.getCategoryId() > 0) {
                cateIdList.add(element.getCategoryId());
                actionList.add(element.convertToPromotionAction());
            }
        }
        List<PromotionActionLevel> actionLevelList = Lists.newArrayList();
        // A level is built only if some rule had a positive id; otherwise the result is an empty
        // list, not null.
        if (CollectionUtils.isNotEmpty(skuIdList) || CollectionUtils.isNotEmpty(comboIdList) || CollectionUtils.isNotEmpty(cateIdList)) {
            actionLevelList.add(buildSkuCateLevel(discountMode, skuIdList, comboIdList, cateIdList, actionList));
        }
        return actionLevelList;
    }

    /**
     * 构建类目层级
     */
    private PromotionActionLevel buildCategoryLevel(DiscountMode discountMode, List<Long> cateIdList, List<PromotionAction> actionList) {
        PromotionActionLevel actionLevel = new PromotionActionLevel();
        CombinedCondition combinedCondition = new CombinedCondition();
        combinedCondition.setConditionList(Lists.<ICondition>newArrayList(new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), cateIdList)));
        combinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.<ICondition>newArrayList(combinedCondition));
        conditionGoodsLimit.setThresholdProperty(Lists.<Property>newArrayList(GoodsTotalQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setThresholdProperty(GoodsTotalQuantityProperty.INSTANCE);
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        actionLevel.setRepeatable(true);

        actionLevel.setPromotionTargetList(DiscountPropertyUtilsV2.getTotalPriceDiscountPropertyListByGlobalDiscounyType(this.exportGlobalDiscountType(discountMode)));
        actionLevel.setPromotionActionList(actionList);
        // Category levels use id 2, keeping them apart from sku levels, which use id 1.
        actionLevel.setLevelId(2L);
        return actionLevel;
    }

    /**
     * 构建SKU层级
     */
    private PromotionActionLevel buildSkuLevel(DiscountMode discountMode, List<Long> skuIdList, List<Long> comboIdList, List<PromotionAction> actionList) {
        PromotionActionLevel actionLevel = new PromotionActionLevel();
        CombinedCondition combinedCondition = new CombinedCondition();
        combinedCondition.setConditionList(Lists.<ICondition>newArrayList(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList),
                new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), comboIdList)));
        combinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());

        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.<ICondition>newArrayList(combinedCondition));
        conditionGoodsLimit.setThresholdProperty(Lists.<Property>newArrayList(GoodsTotalQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setThresholdProperty(GoodsTotalQuantityProperty.INSTANCE);
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        actionLevel.setRepeatable(true);

        actionLevel.setPromotionTargetList(DiscountPropertyUtilsV2.getTotalPriceDiscountPropertyListByGlobalDiscounyType(this.exportGlobalDiscountType(discountMode)));
        actionLevel.setPromotionActionList(actionList);
        actionLevel.setLevelId(1L);
        return actionLevel;
    }


    /**
     * 构建SKU、套餐及类目合并层级，非空的ID列表以"或"关系组合
     */
    private PromotionActionLevel buildSkuCateLevel(DiscountMode discountMode, List<Long> skuIdList, List<Long> comboIdList, List<Long> cateIdList, List<PromotionAction> actionList) {
        PromotionActionLevel actionLevel = new PromotionActionLevel();
        CombinedCondition combinedCondition = new CombinedCondition();
        List<ICondition> conditionList = Lists.newArrayList();
        // Empty lists are left out, so no IN condition over an empty list enters the OR.
        if (CollectionUtils.isNotEmpty(cateIdList)) {
            conditionList.add(new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), cateIdList));
        }
        if (CollectionUtils.isNotEmpty(skuIdList)) {
            conditionList.add(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList));
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            conditionList.add(new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), comboIdList));
        }
        combinedCondition.setConditionList(conditionList);
        combinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());

        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.<ICondition>newArrayList(combinedCondition));
        conditionGoodsLimit.setThresholdProperty(Lists.<Property>newArrayList(GoodsTotalQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setThresholdProperty(GoodsTotalQuantityProperty.INSTANCE);
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        actionLevel.setRepeatable(true);

        actionLevel.setPromotionTargetList(DiscountPropertyUtilsV2.getTotalPriceDiscountPropertyListByGlobalDiscounyType(this.exportGlobalDiscountType(discountMode)));
        actionLevel.setPromotionActionList(actionList);
        actionLevel.setLevelId(1L);
        return actionLevel;
    }
}
