/*
 * Models a single-tier add-on purchase campaign: once an order holds enough of the condition goods
 * (skuIdList, comboIdList), listed add-on goods may be bought at a set price. Add-on goods come
 * either from the per-item elementRuleList or from the flat additionalSkuIdList, which shares one
 * additionalPrice and additionalCount. acquireElementRules and compatibleAdaptor turn the flat
 * form into rules, and getAllAdditionalSkuIdList reads whichever form is present.
 * validateCampaignRule checks the settings. convertToLevelList and
 * convertToFilterConditionsOfConditionGoodsForAllPromotionLevel turn them into level, action and
 * condition objects, and getRealPurchaseLimitForSku merges per-level caps with the campaign's
 * same-goods cap.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.Compatible;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsIntegerCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPropertyUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTypeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 满加活动.单档
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsAdditionCampaign extends AbstractCampaign implements Compatible {

    /**
     * 活动按钮阈值数量，购买商品达到thresholdCount时触发加价购
     */
    private Integer thresholdCount;

    /**
     * 参与活动的指定商品skuId列表
     */
    private List<Long> skuIdList;

    /**
     * 参与活动的指定套餐comboId列表
     */
    private List<Long> comboIdList;

    /**
     * 加价购价格，单位 分
     */
    private Long additionalPrice;

    /**
     * 加价购最多可购买数量
     */
    private Integer additionalCount = 1;

    /**
     * 单一的加价购商品列表, 已废弃
     */
    private List<Long> additionalSkuIdList;

    /**
     * 加价购元素规则列表
     */
    private List<GoodsAdditionElementRule> elementRuleList = Lists.newArrayList();

    /**
     * 满加加价购的元素加价规则.
     * skuId商品以加价购买的最高价格为value可购买数量为quantity的规则
     */
    @Data
    public static class GoodsAdditionElementRule implements Cloneable {

        /**
         * 商品skuId
         */
        private long skuId;

        /**
         * 商品售价,单位分
         */
        private long value;

        /**
         * 商品最多可购买数量,正整数
         */
        private int quantity;

        /**
         * A rule counts only when skuId, value and quantity are all strictly positive, so a zero
         * price or zero quantity makes it invalid.
         */
        public boolean isValid() {
            return skuId > 0 && value > 0 && quantity > 0;
        }

        /**
         * A shallow super.clone is enough here because every field of the rule is a primitive, so
         * the copy shares no mutable state with the original.
         */
        @Override
        protected GoodsAdditionElementRule clone() throws CloneNotSupportedException {
            return (GoodsAdditionElementRule) super.clone();
        }

    }

    /**
     * Builds a fresh list holding all condition sku ids followed by all combo ids, without
     * removing duplicates; null or empty inputs are skipped, so the result is empty rather than
     * null when neither is set.
     */
    public List<Long> listConditionSkuComboIdList() {
        List<Long> conditionIdList =  Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(skuIdList)) {
            conditionIdList.addAll(skuIdList);
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            conditionIdList.addAll(comboIdList);
        }
        return conditionIdList;
    }


    /**
     * 商品是否命中活动信息：非套餐商品或套餐主，且商品ID在加价购商品ID列表中为命中。
     */
    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        // A null item never matches.
        if (goodsInfo == null) {
            return false;
        }
        // Combo child lines are excluded; only plain goods and the combo's total line can match,
        // and then only by skuId.
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            return false;
        }
        return getAllAdditionalSkuIdList().contains(goodsInfo.getSkuId());
    }

    /**
     * When elementRuleList is empty, the legacy additionalSkuIdList field itself is returned, not
     * a copy, so a caller that changes the result changes the campaign; a null legacy list yields
     * a new empty list.
     */
    public List<Long> getAllAdditionalSkuIdList() {
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return additionalSkuIdList == null ? Lists.newArrayList() : additionalSkuIdList;
        }
        // Rule path: null rules and rules failing isValid are skipped, and duplicate skuIds are
        // kept in rule order.
        List<Long> skuIdList = Lists.newArrayList();
        for (GoodsAdditionElementRule rule : elementRuleList) {
            if (rule == null || !rule.isValid()) {
                continue;
            }
            skuIdList.add(rule.getSkuId());
        }
        return skuIdList;
    }

    /**
     * Every check must pass: positive thresholdCount and additionalCount, at least one add-on
     * source, and at least one condition sku or combo.
     */
    @Override
    public boolean validateCampaignRule() {
        if (thresholdCount == null || thresholdCount <= 0) {
            return false;
        }
        if (additionalCount == null || additionalCount <= 0) {
            return false;
        }
        if (CollectionUtils.isEmpty(elementRuleList) && CollectionUtils.isEmpty(additionalSkuIdList)) {
            return false;
        }
        // Unlike getAllAdditionalSkuIdList, which skips bad rules, a single null or invalid rule
        // here rejects the whole campaign.
        if (CollectionUtils.isNotEmpty(elementRuleList)) {
            for (GoodsAdditionElementRule rule : elementRuleList) {
                if (rule == null || !rule.isValid()) {
                    return false;
                }
            }
        }
        return CollectionUtils.isNotEmpty(skuIdList) || CollectionUtils.isNotEmpty(comboIdList);
    }

    /**
     * Starts from super.clone and then gives the copy its own lists, so later edits to the copy's
     * lists do not reach this instance.
     */
    @Override
    public GoodsAdditionCampaign clone() throws CloneNotSupportedException {
        GoodsAdditionCampaign cloneGoodsAdditionCampaign = (GoodsAdditionCampaign) super.clone();
        // Null and empty lists both become new empty lists, so a clone never carries a null for
        // these four lists.
        if (CollectionUtils.isEmpty(skuIdList)) {
            cloneGoodsAdditionCampaign.setSkuIdList(new ArrayList<>());
        } else {
            cloneGoodsAdditionCampaign.setSkuIdList(Lists.newArrayList(skuIdList));
        }
        if (CollectionUtils.isEmpty(comboIdList)) {
            cloneGoodsAdditionCampaign.setComboIdList(new ArrayList<>());
        } else {
            cloneGoodsAdditionCampaign.setComboIdList(Lists.newArrayList(comboIdList));
        }
        if (CollectionUtils.isEmpty(additionalSkuIdList)) {
            cloneGoodsAdditionCampaign.setAdditionalSkuIdList(new ArrayList<>());
        } else {
            cloneGoodsAdditionCampaign.setAdditionalSkuIdList(Lists.newArrayList(additionalSkuIdList));
        }
        if (CollectionUtils.isEmpty(elementRuleList)) {
            cloneGoodsAdditionCampaign.setElementRuleList(Lists.newArrayList());
        } else {
            // Each rule is cloned individually, so the copy's rule objects are distinct from this
            // instance's rules.
            List<GoodsAdditionElementRule> cloneElementRuleList = new ArrayList<>(elementRuleList.size());
            for (GoodsAdditionElementRule rule : elementRuleList) {
                cloneElementRuleList.add(rule.clone());
            }
            cloneGoodsAdditionCampaign.setElementRuleList(cloneElementRuleList);
        }
        return cloneGoodsAdditionCampaign;
    }

    /**
     * The legacy branch runs only when elementRuleList is empty and additionalSkuIdList is not;
     * otherwise the live elementRuleList is returned as is, not copied.
     */
    public List<GoodsAdditionElementRule> acquireElementRules(){
        if(!CollectionUtils.isNotEmpty(elementRuleList) && !CollectionUtils.isEmpty(additionalSkuIdList)){
            List<GoodsAdditionElementRule> realRules = Lists.newArrayList();
            // Null and non-positive ids are dropped; every built rule gets the shared
            // additionalPrice and additionalCount, which are unboxed and so must be set. Example:
            // ids [101, null, 102], price 500, count 1 give two rules, each with value 500 and
            // quantity 1.
            for(Long skuId : additionalSkuIdList){
                if (skuId != null && skuId > 0) {
                    GoodsAdditionElementRule goodsAdditionElementRule = new GoodsAdditionElementRule();
                    goodsAdditionElementRule.setSkuId(skuId);
                    goodsAdditionElementRule.setValue(additionalPrice);
                    goodsAdditionElementRule.setQuantity(additionalCount);
                    realRules.add(goodsAdditionElementRule);
                }
            }
            return realRules;
        }

        return this.elementRuleList;
    }

    /**
     * Maps each non-null rule's skuId to its value; with duplicate skuIds the later rule
     * overwrites the earlier one. Only elementRuleList is read, so a campaign still in the flat
     * legacy form yields an empty map.
     */
    public Map<Long, Long> getLevelAdditionValueBySkuForThreshold(Long threshold) {
        Map<Long, Long> skuValueMap = Maps.newHashMap();
        for (GoodsAdditionElementRule rule : elementRuleList) {
            if (null == rule) {
                continue;
            }
            skuValueMap.put(rule.getSkuId(), rule.getValue());
        }
        return skuValueMap;
    }

    /**
     * 获取指定门槛的商品购买上限
     * <p>1.前端一次性下发活动购买限制goodsPurchaseLimit中的 签名品数重复上限goodsCountForSame ，用于限流
     * <p>2.前端阈值档位的加价购商品elementRuleList中的 商品购买数量上限 quantity ，用于限流
     * <p>3.例：档位1商品0 quantity为2, 签名品上限1，在下单时表现为不能达到2
     * <p>4.签名品上限为0时也代表可买0个，不视为字段无负值场景，仅跟前端返回该值表意逻辑一致
     */
    public Map<Long, Integer> getRealPurchaseLimitForSku(Long threshold) {
        // A null threshold gives an empty map without consulting the level caps.
        if (threshold == null) {
            return Maps.newHashMap();
        }
        // Starts from the per-level caps for this threshold; with no purchase limit or no
        // goodsCountForSame set, those caps are returned unchanged.
        Map<Long, Integer> purchaseLimitForSku = getLevelPurchaseLimitBySkuForThreshold(threshold);
        PurchaseLimit purchaseLimit = getPurchaseLimit();
        if (purchaseLimit == null) {
            return purchaseLimitForSku;
        }
        Integer campaignPurchaseLimit = purchaseLimit.getGoodsCountForSame();
        if (campaignPurchaseLimit == null) {
            return purchaseLimitForSku;
        }
        // 按签名品上限及活动中的设置获取商品购买上限，取小
        for (Long skuId : this.getAllAdditionalSkuIdList()) {
            if (purchaseLimitForSku.containsKey(skuId)) {
                purchaseLimitForSku.put(skuId, Math.min(purchaseLimitForSku.get(skuId), campaignPurchaseLimit));
            } else {
                purchaseLimitForSku.put(skuId, campaignPurchaseLimit);
            }
        }
        return purchaseLimitForSku;
    }

    /**
     * Rewrites the flat legacy form into elementRuleList in place, one rule per legacy id with the
     * shared price and count; it does nothing when rules already exist or no legacy ids are set.
     * Unlike acquireElementRules, null or non-positive ids are not dropped here.
     */
    @Override
    public void compatibleAdaptor() {
        if (CollectionUtils.isNotEmpty(additionalSkuIdList) && CollectionUtils.isEmpty(elementRuleList)) {
            List<GoodsAdditionElementRule> tmpElementRuleList = Lists.newArrayList();
            for (Long skuId : additionalSkuIdList) {
                GoodsAdditionElementRule elementRule = new GoodsAdditionElementRule();
                elementRule.setSkuId(skuId);
                elementRule.setValue(additionalPrice);
                elementRule.setQuantity(additionalCount);
                tmpElementRuleList.add(elementRule);
            }
            this.elementRuleList = tmpElementRuleList;
        }
    }

    /**
     * Always returns exactly one level with id 1. The legacy branch wins whenever
     * additionalSkuIdList is non-empty, even if elementRuleList is also set.
     */
    public List<PromotionActionLevel> convertToLevelList(GlobalDiscountType globalDiscountType) {
        List<PromotionActionLevel> promotionActionLevelList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(additionalSkuIdList)) {
            //领取固定shuid的逻辑
            //构造level
            PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
            // Both branches use the same condition: goods quantity measured against
            // thresholdCount. Each time costs a threshold of one and at most additionalCount times
            // are allowed; per-rule quantity does not enter the level.
            promotionActionLevel.setLevelId(1L);
            //构造门槛限制
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            //设置门槛属性
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsQuantityProperty.INSTANCE));
            //设置门槛值
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(thresholdCount));
            promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

            //构造优惠范围
            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            //设置每次优惠的门槛
            discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
            //设置最大可领取次数
            discountGoodsLimit.setMaxExecuteTime(additionalCount);
            //设置优惠范围,是否只能在指定商品内使用
            List<ICondition> baseConditionList = Lists.newArrayList();
            //商品限制
            baseConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), additionalSkuIdList));
            //套餐限制
            baseConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), additionalSkuIdList));
            //商品或者套餐的or限制
            CombinedCondition baseCombinedCondition = new CombinedCondition();
            // The same legacy id list is matched against both skuId and comboId, so an id matches
            // either a plain sku or a combo carrying that id.
            baseCombinedCondition.setConditionList(baseConditionList);
            baseCombinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());
            //商品类型
            List<ICondition> conditionList = Lists.newArrayList();
            conditionList.add(baseCombinedCondition);
            //支持的商品类型列表加到过滤条件中
            conditionList.add(new GoodsIntegerCharacterDistributeCondition(GoodsTypeProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(),
                    CalculatorConfig.getSupportGoodsTypeByGlobalDiscountType(globalDiscountType)));

            // Final scope is (sku OR combo match) AND the goods type being one of the types
            // supported for the given global discount type.
            CombinedCondition combinedCondition = new CombinedCondition();
            combinedCondition.setConditionList(conditionList);
            combinedCondition.setConditionRelationCode(ConditionRelationEnum.AND.getCode());
            discountGoodsLimit.setCondition(combinedCondition);
            promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);
            //构造激励对象
            promotionActionLevel.setPromotionTargetList(DiscountPropertyUtilsV2.getTotalPriceDiscountPropertyListByGlobalDiscounyType(globalDiscountType));
            //构造激励方案
            PromotionAction promotionAction = new PromotionAction();
            //设置价格
            promotionAction.setValue(BigDecimal.valueOf(additionalPrice));
            // The legacy form yields a single action carrying only the shared additionalPrice,
            // with no id type or id set, so the price is not tied to a particular sku.
            promotionActionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));
            promotionActionLevelList.add(promotionActionLevel);
        } else {
            PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
            promotionActionLevel.setLevelId(1L);
            //构造门槛限制
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            //设置门槛属性
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsQuantityProperty.INSTANCE));
            //设置门槛值
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(thresholdCount));
            promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);
            //构造优惠范围
            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            //设置每次优惠的门槛
            discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
            //设置最大可领取次数
            discountGoodsLimit.setMaxExecuteTime(additionalCount);
            //设置优惠范围,是否只能在指定商品内使用
            List<Long> skuIdList = Lists.newArrayList();
            // Rule branch: scope ids come from every rule in elementRuleList, in order; if the
            // list is empty the scope lists and the action list are both empty.
            for (GoodsAdditionElementRule rule : elementRuleList) {
                skuIdList.add(rule.getSkuId());
            }

            List<ICondition> baseConditionList = Lists.newArrayList();
            //商品限制
            baseConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList));
            //套餐限制
            baseConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList));
            //商品或者套餐的or限制
            CombinedCondition baseCombinedCondition = new CombinedCondition();
            baseCombinedCondition.setConditionList(baseConditionList);
            baseCombinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());
            //商品类型
            List<ICondition> conditionList = Lists.newArrayList();
            conditionList.add(baseCombinedCondition);
            //支持的商品类型列表加到过滤条件中
            conditionList.add(new GoodsIntegerCharacterDistributeCondition(GoodsTypeProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(),
                    CalculatorConfig.getSupportGoodsTypeByGlobalDiscountType(globalDiscountType)));

            CombinedCondition combinedCondition = new CombinedCondition();
            combinedCondition.setConditionList(conditionList);
            combinedCondition.setConditionRelationCode(ConditionRelationEnum.AND.getCode());
            discountGoodsLimit.setCondition(combinedCondition);
            promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);
            //构造激励对象
            promotionActionLevel.setPromotionTargetList(DiscountPropertyUtilsV2.getTotalPriceDiscountPropertyListByGlobalDiscounyType(globalDiscountType));
            //构造激励方案
            List<PromotionAction> promotionActionList = Lists.newArrayList();
            // One action per rule, keyed by SKU type with that rule's skuId and price and a zero
            // CRM point value. Example: rules {101, 500} and {102, 300} with thresholdCount 3 give
            // one level with threshold 3 and two actions priced 500 and 300.
            for (GoodsAdditionElementRule rule : elementRuleList) {
                PromotionAction promotionAction = new PromotionAction();
                promotionAction.setIdType(CampaignGoodsType.SKU.getValue());
                promotionAction.setIdSet(Sets.newHashSet(rule.getSkuId()));
                promotionAction.setValue(BigDecimal.valueOf(rule.getValue()));
                promotionAction.setCrmPointValue(BigDecimal.ZERO);
                promotionActionList.add(promotionAction);
            }
            promotionActionLevel.setPromotionActionList(promotionActionList);
            promotionActionLevelList.add(promotionActionLevel);
        }
        return promotionActionLevelList;
    }

    /**
     * Always returns one condition. With no combo ids it filters by sku ids alone; this applies
     * even if skuIdList is also empty.
     */
    public List<ICondition> convertToFilterConditionsOfConditionGoodsForAllPromotionLevel() {
        if (CollectionUtils.isEmpty(comboIdList)) {
            return Lists.newArrayList(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList));
        } else if (CollectionUtils.isEmpty(skuIdList)) {
            return Lists.newArrayList(new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), comboIdList));
        } else {
            // With both lists set, a goods line qualifies if its skuId is in skuIdList or its
            // comboId is in comboIdList.
            List<ICondition> childConditionList = Lists.newArrayList();
            childConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIdList));
            childConditionList.add(new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), comboIdList));
            CombinedCondition combinedCondition = new CombinedCondition();
            combinedCondition.setConditionList(childConditionList);
            combinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());
            return Lists.newArrayList(combinedCondition);
        }
    }
}
