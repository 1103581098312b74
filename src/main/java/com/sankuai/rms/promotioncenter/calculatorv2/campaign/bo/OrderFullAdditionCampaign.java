/*
 * Models a spend-and-add-on promotion, in which an order that reaches a spend threshold lets the
 * customer buy listed SKUs for an added price. The campaign holds a list of per-threshold rules.
 * Each rule is either in the legacy form, one SKU list sharing a single price and count, or a set
 * of per-SKU element rules, each with its own price and quantity. compatibleAdaptor rewrites
 * legacy rules into element rules and builds the goods limit from the deprecated exclude lists;
 * the lookup methods then choose a rule by threshold. convertToLevel turns one rule into a
 * PromotionActionLevel of conditions, actions and discount targets, and clone copies every list
 * and nested rule so a copy can be changed on its own.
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
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTypeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 满额加价：满X元，加价Y元，换购指定商品；
 * example：满31元，加价1元，可换购无糖可乐1瓶；
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderFullAdditionCampaign extends AbstractCampaign implements Compatible {

    /**
     * 是否可复用：可复用时订单金额达到门槛即匹配，否则需与门槛相等
     */
    private boolean repeatable;

    /**
     * Legacy exclusion list; compatibleAdaptor turns it into goodsLimit when no goodsLimit is set,
     * and a non-empty value marks the campaign as low version.
     */
    @Deprecated
    private List<Long> excludeSkuIdList;

    /**
     * Legacy combo exclusion list, handled the same way as excludeSkuIdList in compatibleAdaptor
     * and isLowVersionCampaign.
     */
    @Deprecated
    private List<Long> excludeComboIdList;

    /**
     * 活动商品粒度管理
     */
    private CampaignGoodsLimit goodsLimit;

    /**
     * 满额加价规则集合
     */
    private List<OrderFullAdditionElementCampaignRule> elementCampaignRuleList;

    /**
     * A campaign is valid only if it has at least one rule and every rule is non-null and passes
     * its own isValid check; a single bad rule rejects the whole campaign.
     */
    @Override
    public boolean validateCampaignRule() {
        if (!CollectionUtils.isNotEmpty(elementCampaignRuleList)) {
            return false;
        }
        for (OrderFullAdditionElementCampaignRule rule : elementCampaignRuleList) {
            if (rule == null) {
                return false;
            }
            if (!rule.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取可赠送商品数量
     */
    @Deprecated
    public int getAdditionalCountByThreshold(long amount) {
        // The deprecated lookups below return the first rule in list order that matches. For
        // example, with thresholds 30 then 50 and a repeatable amount of 60, the 30 rule answers,
        // so the list order decides which level wins.
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return 0;
        }
        for (OrderFullAdditionElementCampaignRule rule : elementCampaignRuleList) {
            // Repeatable campaigns match any threshold at or below the amount; non-repeatable ones
            // need an exact match, so an amount of 31 misses a threshold of 30.
            if (repeatable && amount >= rule.getThreshold()) {
                return rule.getAdditionalCount();
            }
            if (!repeatable && amount == rule.getThreshold()) {
                return rule.getAdditionalCount();
            }
        }
        return 0;
    }

    /**
     * 获取可赠送商品价格
     */
    @Deprecated
    public long getAdditionalPriceByThreshold(long amount) {
        // Same first-match rule as getAdditionalCountByThreshold, but it yields the legacy shared
        // price; with no match or no rules it returns 0.
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return 0;
        }
        for (OrderFullAdditionElementCampaignRule rule : elementCampaignRuleList) {
            if (repeatable && amount >= rule.getThreshold()) {
                return rule.getAdditionalPrice();
            }
            if (!repeatable && amount == rule.getThreshold()) {
                return rule.getAdditionalPrice();
            }
        }
        return 0;
    }

    /**
     * 获取可赠送商品列表
     */
    public List<Long> getAdditionalSkuIdList(long amount) {
        // Returns a fresh empty list when nothing matches, so callers never receive null from this
        // method.
        List<Long> skuList = new ArrayList<>();
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return skuList;
        }
        for (OrderFullAdditionElementCampaignRule rule : elementCampaignRuleList) {
            if (repeatable && amount >= rule.getThreshold()) {
                // The matching rule's effective SKUs: element-rule SKUs when element rules exist,
                // otherwise the legacy list.
                return rule.getRealAdditionalSkuIdList();
            }
            if (!repeatable && amount == rule.getThreshold()) {
                return rule.getRealAdditionalSkuIdList();
            }
        }
        return skuList;
    }

    /**
     * Unlike the other lookups, this ignores repeatable and needs an exact threshold match; it
     * returns null when no rule or no match exists.
     */
    public OrderFullAdditionElementCampaignRule getAdditionalRuleByThreshold(long amount) {
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return null;
        }
        for (OrderFullAdditionElementCampaignRule rule : elementCampaignRuleList) {
            if (rule.getThreshold() == amount) {
                return rule;
            }
        }
        return null;
    }

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo orderItem) {
        // Combo items never match, even when their id appears in a rule's SKU list.
        if (orderItem == null) {
            return false;
        }
        if (orderItem.isCombo()) {
            return false;
        }
        // Membership is tested against the union of all levels, so a SKU offered at any threshold
        // counts as campaign goods.
        return getAllAdditionalSkuIdList().contains(orderItem.getSkuId());
    }

    /**
     * Concatenates every rule's effective SKUs, keeping duplicates when several levels offer the
     * same SKU. It does not check the rule list for null, so it expects the list to be set.
     */
    public List<Long> getAllAdditionalSkuIdList() {
        List<Long> allAdditionalSkuIdList = Lists.newArrayList();
        for (OrderFullAdditionElementCampaignRule elementCampaignRule : elementCampaignRuleList) {
            allAdditionalSkuIdList.addAll(elementCampaignRule.getRealAdditionalSkuIdList());
        }
        return allAdditionalSkuIdList;
    }

    @Override
    public OrderFullAdditionCampaign clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so each list and nested object is replaced below;
        // null or empty lists become new empty lists.
        OrderFullAdditionCampaign targetBo = (OrderFullAdditionCampaign) super.clone();
        if (CollectionUtils.isEmpty(excludeSkuIdList)) {
            targetBo.setExcludeSkuIdList(new ArrayList<>());
        } else {
            targetBo.setExcludeSkuIdList(Lists.newArrayList(excludeSkuIdList));
        }
        if (CollectionUtils.isEmpty(excludeComboIdList)) {
            targetBo.setExcludeComboIdList(new ArrayList<>());
        } else {
            targetBo.setExcludeComboIdList(Lists.newArrayList(excludeComboIdList));
        }

        // goodsLimit stays null on the copy when the source has none.
        if (this.goodsLimit != null) {
            targetBo.setGoodsLimit(this.goodsLimit.clone());
        }

        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            targetBo.setElementCampaignRuleList(new ArrayList<>());
        } else {
            List<OrderFullAdditionElementCampaignRule> newRuleList = new ArrayList<>(elementCampaignRuleList.size());
            for (OrderFullAdditionElementCampaignRule dto : elementCampaignRuleList) {
                // Each rule is cloned as well, so editing a copy's element rules leaves the source
                // campaign unchanged.
                newRuleList.add(dto.clone());
            }
            targetBo.setElementCampaignRuleList(newRuleList);
        }
        return targetBo;
    }

    @Override
    public void compatibleAdaptor() {
        // Converts legacy rules only when they have a SKU list and no element rules yet, so
        // running it twice does not duplicate entries. For example, SKUs 101 and 102 with price
        // 100 and count 1 become two element rules, each with value 100 and quantity 1.
        for (OrderFullAdditionElementCampaignRule elementCampaignRule : elementCampaignRuleList) {
            if (CollectionUtils.isNotEmpty(elementCampaignRule.getAdditionalSkuIdList()) && CollectionUtils.isEmpty(elementCampaignRule.getAdditionElementRules())) {
                List<GoodsAdditionElementRule> elementRuleList = Lists.newArrayList();
                for (Long skuId : elementCampaignRule.getAdditionalSkuIdList()) {
                    GoodsAdditionElementRule rule = new GoodsAdditionElementRule();
                    rule.setSkuId(skuId);
                    rule.setValue(elementCampaignRule.getAdditionalPrice());
                    rule.setQuantity(elementCampaignRule.getAdditionalCount());
                    elementRuleList.add(rule);
                }
                elementCampaignRule.setAdditionElementRules(elementRuleList);
            }
        }
        // An existing goodsLimit takes precedence; the exclude lists are only used to build one
        // when it is missing.
        if (this.goodsLimit != null) {
            return;
        }
        this.goodsLimit = CampaignUtilsV2.buildGoodsLimitWithExcludeSkuAndCombo(this.excludeSkuIdList, this.excludeComboIdList);
    }

    /**
     * 获取阈值对应的规则可赠送sku加价金额
     */
    public Map<Long, Long> getLevelAdditionValueBySkuForThreshold(Long threshold) {
        // Maps SKU id to its add-on price for the rules whose threshold equals the given one. If
        // two matching rules list the same SKU, the later rule's price overwrites the earlier one.
        Map<Long, Long> levelAdditionValueList = Maps.newHashMap();
        if (threshold == null) {
            return levelAdditionValueList;
        }
        for (OrderFullAdditionElementCampaignRule elementCampaignRule : elementCampaignRuleList) {
            if (!threshold.equals(elementCampaignRule.getThreshold())) {
                continue;
            }
            // Legacy-only rules have empty element rules and add nothing here unless
            // compatibleAdaptor has run first.
            for (GoodsAdditionElementRule additionElementRule : elementCampaignRule.getAdditionElementRules()) {
                levelAdditionValueList.put(additionElementRule.getSkuId(), additionElementRule.getValue());
            }
        }
        return levelAdditionValueList;
    }

    public Map<Long, Integer> getRealPurchaseLimitForSku(Long threshold) {
        if (threshold == null) {
            return Maps.newHashMap();
        }
        // Starts from the per-SKU limits of the matching level and then merges in the
        // campaign-wide same-goods limit.
        Map<Long, Integer> levelPurchaseLimit = getLevelPurchaseLimitBySkuForThreshold(threshold);
        PurchaseLimit purchaseLimit = getPurchaseLimit();
        if (purchaseLimit == null) {
            return levelPurchaseLimit;
        }
        Integer purchaseLimitCount = purchaseLimit.getGoodsCountForSame();
        if (purchaseLimitCount == null) {
            return levelPurchaseLimit;
        }
        for (OrderFullAdditionElementCampaignRule elementCampaignRule : elementCampaignRuleList) {
            //严格匹配
            if (!threshold.equals(elementCampaignRule.getThreshold())) {
                continue;
            }
            for (Long skuId : elementCampaignRule.getRealAdditionalSkuIdList()) {
                //没有限购或者或活动限购更小，更新限购次数为活动次数
                if (!levelPurchaseLimit.containsKey(skuId) || Math.min(levelPurchaseLimit.get(skuId), purchaseLimitCount) == purchaseLimitCount) {
                    levelPurchaseLimit.put(skuId, purchaseLimitCount);
                }
            }
        }
        return levelPurchaseLimit;
    }

    @Override
    public boolean isLowVersionCampaign() {
        // True when either deprecated exclude list has entries, which marks a campaign still
        // configured in the legacy form.
        return CollectionUtils.isNotEmpty(excludeSkuIdList) || CollectionUtils.isNotEmpty(excludeComboIdList);
    }

    /**
     * One threshold level. It defaults to one add-on per level and to an empty element-rule list,
     * so the element-rule path is skipped until rules are added.
     */
    @NoArgsConstructor
    @Data
    public static class OrderFullAdditionElementCampaignRule implements Cloneable {

        /**
         * 满多少
         */
        private long threshold;

        /**
         * 加价金额
         */
        @Deprecated
        private long additionalPrice;

        /**
         * 赠送数量
         */
        private int additionalCount = 1;

        /**
         * 赠品skuIdList
         */
        @Deprecated
        private List<Long> additionalSkuIdList;

        /**
         * sku加价商品规则，不要求必须有
         */
        private List<GoodsAdditionElementRule> additionElementRules = Lists.newArrayList();

        @Override
        protected OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule clone() throws CloneNotSupportedException {
            // The copy gets its own SKU list and cloned element rules, and null lists are replaced
            // with empty ones.
            OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule rule = (OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule) super.clone();
            if (CollectionUtils.isEmpty(additionalSkuIdList)) {
                rule.setAdditionalSkuIdList(new ArrayList<>());
            } else {
                rule.setAdditionalSkuIdList(Lists.newArrayList(additionalSkuIdList));
            }

            if (CollectionUtils.isEmpty(additionElementRules)) {
                rule.setAdditionElementRules(Lists.newArrayList());
            } else {
                List<GoodsAdditionElementRule> newAdditionElementRules = new ArrayList<>(additionElementRules.size());
                for (GoodsAdditionElementRule dto : additionElementRules) {
                    newAdditionElementRules.add(dto.clone());
                }
                rule.setAdditionElementRules(newAdditionElementRules);
            }
            return rule;
        }

        public boolean isValid() {
            //门槛金额不合法
            if (threshold <= 0) {
                return false;
            }
            //可换购商品列表不能都为空
            if (CollectionUtils.isEmpty(this.getAdditionalSkuIdList()) && CollectionUtils.isEmpty(this.additionElementRules)) {
                return false;
            }

            //单品加价模式下，校验skuRule
            if (CollectionUtils.isNotEmpty(this.additionElementRules)) {
                // In per-SKU mode, any null or invalid element rule rejects the whole level.
                for (GoodsAdditionElementRule rule : this.additionElementRules) {
                    if (rule == null || !rule.isValid()) {
                        return false;
                    }
                }
            }
            return true;
        }

        public List<Long> getRealAdditionalSkuIdList() {
            // When there are no element rules, this returns the legacy list itself rather than a
            // copy, so changing the result changes the rule.
            if (CollectionUtils.isEmpty(additionElementRules)) {
                return additionalSkuIdList == null ? Lists.newArrayList() : additionalSkuIdList;
            }
            List<Long> skuIds = Lists.newArrayList();
            for (GoodsAdditionElementRule rule : additionElementRules) {
                // Invalid element rules are skipped here, so their SKUs are not offered.
                if (rule.isValid()) {
                    skuIds.add(rule.getSkuId());
                }
            }
            return skuIds;
        }

        /**
         * Builds the calculator level for this rule. The order total, measured by actual total
         * price, must reach threshold; each qualifying item counts per unit, and at most
         * additionalCount items are discounted. isOrderLevel becomes the level's repeatable flag.
         */
        public PromotionActionLevel convertToLevel(boolean isOrderLevel, GlobalDiscountType globalDiscountType) {

            PromotionActionLevel level = new PromotionActionLevel();
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(threshold));
            level.setConditionGoodsLimit(conditionGoodsLimit);
            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            discountGoodsLimit.setPerTimeThreshold(BigDecimal.ONE);
            discountGoodsLimit.setMaxExecuteTime(additionalCount);

            // 构建condition
            CombinedCondition discountCondition = new CombinedCondition();
            List<ICondition> discountConditionList = Lists.newArrayList();
            if (CollectionUtils.isEmpty(additionElementRules)) {
                // In legacy mode the same id list is matched against both SKU id and combo id, and
                // a single action carries the shared price with no id restriction.
                GoodsLongCharacterDistributeCondition condition1 = new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), additionalSkuIdList);
                GoodsLongCharacterDistributeCondition condition2 = new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), additionalSkuIdList);
                discountConditionList.add(condition1);
                discountConditionList.add(condition2);
                // level的赠送action
                PromotionAction action = new PromotionAction();
                action.setValue(BigDecimal.valueOf(additionalPrice));
                action.setCrmPointValue(BigDecimal.ZERO);
                level.setPromotionActionList(Lists.newArrayList(action));
            } else {
                // 构建condition
                List<Long> allAdditionalSkuIdList = Lists.newArrayList();
                // Every element rule's SKU is included here, including invalid ones, unlike
                // getRealAdditionalSkuIdList.
                for (GoodsAdditionElementRule additionElementRule : additionElementRules) {
                    allAdditionalSkuIdList.add(additionElementRule.getSkuId());
                }
                GoodsLongCharacterDistributeCondition condition1 = new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), allAdditionalSkuIdList);
                GoodsLongCharacterDistributeCondition condition2 = new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), allAdditionalSkuIdList);
                discountConditionList.add(condition1);
                discountConditionList.add(condition2);

                // level的赠送action
                List<PromotionAction> promotionActionList = Lists.newArrayList();
                // One action per element rule, limited by SKU id to that SKU, so each SKU carries
                // its own add-on price. The element quantity is not used; the count limit comes
                // from additionalCount.
                for (GoodsAdditionElementRule additionElementRule : additionElementRules) {
                    PromotionAction action = new PromotionAction();
                    action.setIdType(CampaignGoodsType.SKU.getValue());
                    action.setIdSet(Sets.newHashSet(additionElementRule.getSkuId()));
                    action.setValue(BigDecimal.valueOf(additionElementRule.getValue()));
                    action.setCrmPointValue(BigDecimal.ZERO);
                    promotionActionList.add(action);
                }
                level.setPromotionActionList(promotionActionList);
            }
            //sku/combo只满足一个就可以
            discountCondition.setConditionList(discountConditionList);
            // An item qualifies if its SKU id or its combo id is in the list.
            discountCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());
            List<ICondition> skuAndComboConditionList = Lists.newArrayList();
            skuAndComboConditionList.add(discountCondition);
            //正常商品
            GoodsIntegerCharacterDistributeCondition condition1 = new GoodsIntegerCharacterDistributeCondition(GoodsTypeProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), CalculatorConfig.getSupportGoodsTypeByGlobalDiscountType(globalDiscountType));
            skuAndComboConditionList.add(condition1);
            //sku/套餐条件与商品类型条件同时满足
            CombinedCondition skuAndComboCondition = new CombinedCondition();
            skuAndComboCondition.setConditionList(skuAndComboConditionList);
            // The final goods condition is (SKU or combo match) AND the goods-type match.
            skuAndComboCondition.setConditionRelationCode(ConditionRelationEnum.AND.getCode());
            discountGoodsLimit.setCondition(skuAndComboCondition);
            level.setDiscountGoodsLimit(discountGoodsLimit);

            //构建discountProperty
            List<DiscountProperty> discountPropertyList = Lists.newArrayList();
            // The discounted price is the item's actual total without attributes; attribute and
            // side-dish amounts are added below only when the configuration allows them for this
            // discount type.
            DiscountProperty discountProperty = new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                    Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE));
            discountPropertyList.add(discountProperty);
            // Adds attribute price targets for normal goods, combo totals and combo details.
            if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
                DiscountProperty normalDetailProperty = new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE));
                DiscountProperty comboTotalAttrProperty = new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE));
                DiscountProperty comboDetailProperty = new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE));
                discountPropertyList.add(normalDetailProperty);
                discountPropertyList.add(comboTotalAttrProperty);
                discountPropertyList.add(comboDetailProperty);
            }
            // Adds side-dish price targets for normal and combo goods.
            if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
                DiscountProperty normalDetailProperty = new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE));
                DiscountProperty comboDetailProperty = new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE));
                discountPropertyList.add(normalDetailProperty);
                discountPropertyList.add(comboDetailProperty);
            }
            level.setPromotionTargetList(discountPropertyList);
            level.setRepeatable(isOrderLevel);
            return level;
        }

    }

    /**
     * sku加价商品规则
     */
    @NoArgsConstructor
    @Data
    public static class GoodsAdditionElementRule implements Cloneable {
        /**
         * 赠送的商品skuId
         */
        private long skuId;
        /**
         * 加价金额
         */
        private long value;
        /**
         * 加价赠送数量
         */
        private int quantity;

        /**
         * A shallow copy is enough because all fields are primitives.
         */
        @Override
        protected GoodsAdditionElementRule clone() throws CloneNotSupportedException {
            return (GoodsAdditionElementRule) super.clone();
        }

        /**
         * The SKU id, add-on price and quantity must all be positive; any zero or negative field
         * makes the rule invalid.
         */
        public boolean isValid() {
            if (this.skuId <= 0) {
                return false;
            }
            if (this.value <= 0) {
                return false;
            }
            if (this.quantity <= 0) {
                return false;
            }
            return true;
        }
    }

}
