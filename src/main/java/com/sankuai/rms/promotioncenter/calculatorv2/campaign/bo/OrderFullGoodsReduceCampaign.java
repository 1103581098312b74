/*
 * Models a goods full-reduction campaign made of threshold tiers, each pairing a threshold amount
 * with a reduction amount and the sku ids it covers. The repeatable flag decides how a spent
 * amount picks a tier: with it set, the first tier in list order whose threshold the amount
 * reaches or exceeds; without it, only a tier whose threshold equals the amount exactly. Tier
 * lookups, goods matching, validation and the export into PromotionActionLevel objects all read
 * the shared elementRuleList. clone copies the goods limit and every tier so a copy's tier list
 * and sku lists can be changed without touching the source.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CombinedCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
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
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 商品满减
 */
public class OrderFullGoodsReduceCampaign extends AbstractCampaign {
    /**
     * 是否满减可重复
     */
    private boolean         repeatable;

    /**
     * 活动全局限制
     */
    private CampaignGoodsLimit goodsLimit;

    /**
     * 阶梯满减活动信息
     */
    private List<OrderFullGoodsReduceElementCampaignRule> elementRuleList;

    public void setElementRuleList(
            List<OrderFullGoodsReduceElementCampaignRule> elementRuleList) {
        this.elementRuleList = elementRuleList;
    }

    public void setGoodsLimit(CampaignGoodsLimit goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    @Override
    public String toString() {
        return "OrderFullGoodsReduceCampaign(super=" + super.toString()
                + ", repeatable=" + this.isRepeatable()
                + ", goodsLimit=" + this.getGoodsLimit()
                + ", elementRuleList=" + this.getElementRuleList() + ")";
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof OrderFullGoodsReduceCampaign;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits first; the instanceof test plus the reversed canEqual call keep
        // equality symmetric when a subclass narrows canEqual, and only then are superclass state,
        // repeatable, goodsLimit and the tier list compared with null-safe checks.
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderFullGoodsReduceCampaign)) {
            return false;
        }
        OrderFullGoodsReduceCampaign other = (OrderFullGoodsReduceCampaign) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (this.isRepeatable() != other.isRepeatable()) {
            return false;
        }
        Object this$goodsLimit = this.getGoodsLimit();
        Object other$goodsLimit = other.getGoodsLimit();
        if (this$goodsLimit == null ? other$goodsLimit != null : !((Object) this$goodsLimit)
                .equals(other$goodsLimit)) {
            return false;
        }
        Object this$elementRuleList = this.getElementRuleList();
        Object other$elementRuleList = other.getElementRuleList();
        if (this$elementRuleList == null ? other$elementRuleList != null
                : !((Object) this$elementRuleList).equals(other$elementRuleList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the superclass hash and each field equals compares with multiplier 59, so equal
        // objects get equal hashes; true and false map to 79 and 97 so the flag always changes the
        // result, and a null field adds 0.
        int result = 1;
        result = result * 59 + super.hashCode();
        result = result * 59 + (this.isRepeatable() ? 79 : 97);

        Object $goodsLimit = this.getGoodsLimit();
        result = result * 59 + ($goodsLimit == null ? 0 : $goodsLimit.hashCode());

        Object $elementRuleList = this.getElementRuleList();
        result = result * 59 + ($elementRuleList == null ? 0 : $elementRuleList.hashCode());

        return result;
    }

    public boolean isRepeatable() {
        return this.repeatable;
    }

    public CampaignGoodsLimit getGoodsLimit() {
        return this.goodsLimit;
    }

    public List<OrderFullGoodsReduceElementCampaignRule> getElementRuleList() {
        return this.elementRuleList;
    }

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        // Null goods and combo goods never match; any other goods matches when its sku id appears
        // in at least one tier's sku list, whatever that tier's threshold.
        if (goodsInfo == null) {
            return false;
        }

        if (goodsInfo.isCombo()) {
            return false;
        }

        // The set is rebuilt from all tiers on every call, so a sku listed in several tiers is
        // held once.
        Set<Long> campaignSkuIdSet = getAllReduceSkuIdList();
        return campaignSkuIdSet.contains(goodsInfo.getSkuId());

    }

    @Override
    public OrderFullGoodsReduceCampaign clone() throws CloneNotSupportedException {
        // super.clone copies the flag and the object references; the steps below replace the
        // goodsLimit and tier list references so the copy does not share them.
        OrderFullGoodsReduceCampaign campaignRule = (OrderFullGoodsReduceCampaign) super.clone();


        if (goodsLimit != null) {
            campaignRule.setGoodsLimit(goodsLimit.clone());
        }

        // A null or empty source list becomes a fresh empty ArrayList, so the copy never holds a
        // null tier list even when the source does.
        if (CollectionUtils.isEmpty(elementRuleList)) {
            campaignRule.setElementRuleList(new ArrayList<>());
        } else {
            // Each tier is cloned in order, and tier clone makes a new sku list, so the copy's
            // tiers and sku lists are separate objects from the source's.
            List<OrderFullGoodsReduceElementCampaignRule> cloneList = new ArrayList<>(elementRuleList.size());
            for (OrderFullGoodsReduceElementCampaignRule originItem : elementRuleList) {
                cloneList.add(originItem.clone());
            }
            campaignRule.setElementRuleList(cloneList);
        }

        return campaignRule;
    }

    @Override
    public boolean validateCampaignRule() {
        // 活动阶梯为空的话,不合法
        if (!CollectionUtils.isNotEmpty(elementRuleList)) {
            return false;
        }

        // A single null or invalid tier rejects the whole campaign rather than being skipped.
        for (final OrderFullGoodsReduceElementCampaignRule elementCampaignRule : elementRuleList) {
            if (elementCampaignRule == null) {
                return false;
            }

            // 子元素不合法，不合法
            if (!elementCampaignRule.isValid()) {
                return false;
            }
        }

        return true;
    }


    /**
     * 获取最小档的阈值
     */
    public long getLowestThreshold() {
        // Starts at Long.MAX_VALUE, which is what comes back unchanged when the tier list is
        // empty. Example: thresholds 300, 100, 200 leave min at 100.
        long min = Long.MAX_VALUE;

        for (OrderFullGoodsReduceElementCampaignRule elementRule : elementRuleList) {
            if (min > elementRule.getThreshold()) {
                min = elementRule.getThreshold();
            }
        }

        return min;
    }

    /**
     * 获取所有参与满减的商品ID列表
     */
    private Set<Long> getAllReduceSkuIdList() {
        Set<Long> skuIds = new HashSet<>();
        for (OrderFullGoodsReduceElementCampaignRule ruleInfo : elementRuleList) {
            skuIds.addAll(ruleInfo.getReduceSkuIdList());
        }

        return skuIds;
    }

    /**
     * 根据传入的消费金额,满足阶梯阈值
     * <p>
     * 1. 若是可重复的,最终返回  小于等于 thresholdValue 的阶梯阈值等额返回
     * 2. 若是不重复的阶梯,最终返回 等于 thresholdValue 的阶梯阈值等额返回
     * </p>
     *
     * @param thresholdValue 阈值
     */
    public long getReduceValueByThreshold(long thresholdValue) {
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return 0;
        }

        // Only the first qualifying tier in list order counts, so for repeatable campaigns the
        // result depends on tier order. Example: repeatable, tiers 200 then 100, value 150: 150 <
        // 200 skips the first, 150 >= 100 returns the second's reduction. Order 100 then 200 with
        // value 250 returns the 100 tier's reduction, not the 200 one. Not repeatable, value 150
        // matches neither tier and yields 0.
        for (OrderFullGoodsReduceElementCampaignRule elementCampaignRule : elementRuleList) {
            if (repeatable && (thresholdValue >= elementCampaignRule.getThreshold())) {
                return elementCampaignRule.getReduceValue();
            } else if (!repeatable && (thresholdValue == elementCampaignRule.getThreshold())) {
                return elementCampaignRule.getReduceValue();
            }
        }

        return 0;
    }

    /**
     * 根据传入的消费金额,满足阶梯阈值
     * <p>
     * 1. 可重复的,最终返回  小于等于 thresholdValue 的阶梯阈值 可减少的skuIdList
     * 2. 不可重复的阶梯,最终返回 等于 thresholdValue 的阶梯阈值 可减少的skuIdList
     * </p>
     *
     * @param thresholdValue 阈值
     */
    public List<Long> getReduceSkuIdListByThreshold(long thresholdValue) {
        // A fresh empty list is returned when there are no tiers or no tier qualifies.
        LinkedList<Long> result = new LinkedList<>();

        if (CollectionUtils.isEmpty(elementRuleList)) {
            return result;
        }

        // Same first-match rule as getReduceValueByThreshold; the matching tier's own list object
        // is returned, not a copy, so changes made by the caller reach the tier.
        for (OrderFullGoodsReduceElementCampaignRule elementCampaignRule : elementRuleList) {
            if (repeatable && (thresholdValue >= elementCampaignRule.getThreshold())) {
                return elementCampaignRule.getReduceSkuIdList();
            } else if (!repeatable && (thresholdValue == elementCampaignRule.getThreshold())) {
                return elementCampaignRule.getReduceSkuIdList();
            }
        }

        return result;
    }

    public List<PromotionActionLevel> convertToLevelList(DiscountMode discountMode) {
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return Lists.newArrayList();
        }

        List<PromotionActionLevel> resultList = Lists.newArrayList();

        // Ids start at 1 and rise by one only for levels actually added, so skipped tiers leave no
        // gaps: if only tiers one and three convert, they get ids 1 and 2.
        long levelId = 1;

        for (OrderFullGoodsReduceElementCampaignRule elementCampaignRule : elementRuleList) {
            if (elementCampaignRule == null) {
                continue;
            }

            // The global discount type is derived from discountMode for each tier, and the
            // campaign's repeatable flag is handed to every level.
            PromotionActionLevel promotionActionLevel = elementCampaignRule.convertToLevel(exportGlobalDiscountType(discountMode), repeatable);

            if (promotionActionLevel == null) {
                continue;
            }

            // 设置level id.
            promotionActionLevel.setLevelId(levelId++);

            resultList.add(promotionActionLevel);

        }

        return resultList;
    }

    /**
     * 根据阶梯阈值获取对应的阶梯制定规则,若找不到,则返回NULL
     */
    public OrderFullGoodsReduceElementCampaignRule getRuleByThresholdValue(long thresholdValue) {
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return null;
        }

        for (OrderFullGoodsReduceElementCampaignRule elementCampaignRule : elementRuleList) {
            // 根据阈值来命中
            if (elementCampaignRule.getThreshold() != null && elementCampaignRule.getThreshold() == thresholdValue) {
                return elementCampaignRule;
            }
        }

        return null;
    }

    /**
     * One tier of the campaign: a threshold, a reduction value and the sku ids it applies to,
     * which convertToLevel turns into one calculator level.
     */
    public static class OrderFullGoodsReduceElementCampaignRule implements Cloneable {
        /**
         * 满减阈值
         */
        private Long       threshold;

        /**
         * 减值
         */
        private Long       reduceValue;

        /**
         * 参与满减的商品skuId列表
         */
        private List<Long> reduceSkuIdList;

        protected boolean canEqual(Object other) {
            return other instanceof OrderFullGoodsReduceElementCampaignRule;
        }

        @Override
        public boolean equals(Object o) {
            // Compares threshold, reduceValue and reduceSkuIdList with null-safe checks after the
            // symmetric canEqual test; list equality depends on element order.
            if (o == this) {
                return true;
            }
            if (!(o instanceof OrderFullGoodsReduceElementCampaignRule)) {
                return false;
            }
            OrderFullGoodsReduceElementCampaignRule other = (OrderFullGoodsReduceElementCampaignRule) o;
            if (!other.canEqual((Object) this)) {
                return false;
            }
            Object this$threshold = this.getThreshold();
            Object other$threshold = other.getThreshold();
            if (this$threshold == null ? other$threshold != null : !((Object) this$threshold).equals(other$threshold)) {
                return false;
            }
            Object this$reduceValue = this.getReduceValue();
            Object other$reduceValue = other.getReduceValue();
            if (this$reduceValue == null ? other$reduceValue != null : !((Object) this$reduceValue).equals(other$reduceValue)) {
                return false;
            }
            Object this$reduceSkuIdList = this.getReduceSkuIdList();
            Object other$reduceSkuIdList = other.getReduceSkuIdList();
            if (this$reduceSkuIdList == null ? other$reduceSkuIdList != null : !((Object) this$reduceSkuIdList).equals(other$reduceSkuIdList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields equals compares with multiplier 59, a null field
            // adding 0.
            int result = 1;
            Object $threshold = this.getThreshold();
            result = result * 59 + ($threshold == null ? 0 : $threshold.hashCode());
            Object $reduceValue = this.getReduceValue();
            result = result * 59 + ($reduceValue == null ? 0 : $reduceValue.hashCode());
            Object $reduceSkuIdList = this.getReduceSkuIdList();
            result = result * 59 + ($reduceSkuIdList == null ? 0 : $reduceSkuIdList.hashCode());
            return result;
        }

        public void setReduceSkuIdList(List<Long> reduceSkuIdList) {
            this.reduceSkuIdList = reduceSkuIdList;
        }

        public void setReduceValue(Long reduceValue) {
            this.reduceValue = reduceValue;
        }

        public void setThreshold(Long threshold) {
            this.threshold = threshold;
        }

        @Override
        public String toString() {
            return "OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule(threshold=" + this.getThreshold() + ", reduceValue=" + this.getReduceValue() + ", reduceSkuIdList=" + this.getReduceSkuIdList() + ")";
        }

        public Long getThreshold() {
            return this.threshold;
        }

        public Long getReduceValue() {
            return this.reduceValue;
        }

        public List<Long> getReduceSkuIdList() {
            return this.reduceSkuIdList;
        }

        @Override
        protected OrderFullGoodsReduceElementCampaignRule clone() throws CloneNotSupportedException {
            // super.clone would share the sku list, so the copy gets a new list: empty when the
            // source is null or empty, otherwise holding the same ids. The Long fields are
            // immutable, so sharing them is harmless.
            OrderFullGoodsReduceElementCampaignRule cloneObj = (OrderFullGoodsReduceElementCampaignRule) super.clone();
            if (CollectionUtils.isEmpty(reduceSkuIdList)) {
                cloneObj.setReduceSkuIdList(new ArrayList<>());
            } else {
                cloneObj.setReduceSkuIdList(Lists.newArrayList(reduceSkuIdList));
            }

            return cloneObj;
        }

        public PromotionActionLevel convertToLevel(GlobalDiscountType globalDiscountType, boolean repeatable) {
            // Builds the level in four parts: the threshold condition, the goods selection, the
            // discount targets, then the reduction action and its flags.
            PromotionActionLevel promotionActionLevel = new PromotionActionLevel();


            // 满足条件
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            // The threshold is tested against the goods actual total price; new
            // BigDecimal(threshold) unboxes the Long, so threshold must be set, which isValid
            // requires of tiers in a campaign that passed validateCampaignRule.
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
            conditionGoodsLimit.setThresholdValue(new BigDecimal(threshold));

            promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

            // 按照OR关系来命中商品
            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            // All discountable goods may take part per execution, and the level executes at most
            // once.
            discountGoodsLimit.setPerTimeThreshold(DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT);
            discountGoodsLimit.setMaxExecuteTime(1);

            // 按照or关系来组装商品

            CombinedCondition combinedCondition = new CombinedCondition();

            List<ICondition> conditionList = Lists.newArrayList();


            // The same tier id list is tested against both the goods sku id and the goods combo
            // id, joined by OR below, so goods are selected when either id is in the list.
            conditionList.add(new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), reduceSkuIdList));
            conditionList.add(new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), reduceSkuIdList));

            combinedCondition.setConditionList(conditionList);
            combinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());


            discountGoodsLimit.setCondition(combinedCondition);

            promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);

            // 设置优惠目标
            List<DiscountProperty> propertyList = Lists.newArrayList();
            // The goods actual total price without attributes is always a target; attribute and
            // side-dish prices are added only when CalculatorConfig allows them for this global
            // discount type.
            propertyList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                    Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE))
            );

            if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
                // 单品的做法
                propertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
                );

                // 套餐的做法
                propertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
                );

                // 套餐单品的做法
                propertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
                );
            }

            // These two targets are checked separately from the attribute ones, so either group
            // can be on without the other.
            if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
                // 加价配菜
                propertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
                );

                propertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(),
                        Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE))
                );
            }

            promotionActionLevel.setPromotionTargetList(propertyList);

            // 减值
            PromotionAction promotionAction = new PromotionAction();

            // reduceValue is unboxed here like threshold, and the level carries exactly one action
            // holding it.
            promotionAction.setValue(new BigDecimal(reduceValue));

            List<PromotionAction> promotionActions = Lists.newArrayList();
            promotionActions.add(promotionAction);

            promotionActionLevel.setPromotionActionList(promotionActions);

            // 设置每个商品可以多次应用
            promotionActionLevel.setCanDiscountOneGoodsMultiTimes(true);

            // 阶梯满减是否重复享受
            promotionActionLevel.setRepeatable(repeatable);

            return promotionActionLevel;
        }

        /**
         * Called by validateCampaignRule for every tier, so one tier failing these checks
         * invalidates the whole campaign.
         */
        public boolean isValid() {
            // All three parts must hold: a positive threshold, a positive reduction and at least
            // one sku id. A tier whose threshold or reduceValue is not set is invalid.
            return threshold != null && threshold > 0 && reduceValue != null && reduceValue > 0
                    && !CollectionUtils.isEmpty(reduceSkuIdList);
        }
    }
}
