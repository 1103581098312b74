/*
 * Holds the per-goods special-price rules of a campaign and answers which goods it discounts and
 * at what price or CRM points. When the inherited discountGoodsConditionList is non-empty,
 * matching and the all-ids list defer to the parent class, and the main sku and combo lists come
 * back empty; otherwise every answer is built from elementCampaignRuleList. Ids come from each
 * rule's skuId and comboId, and null or zero ids are skipped. convertToLevelList turns all rules
 * into one repeatable action level. clone copies each rule so the copy's rules can change without
 * touching this campaign's.
 */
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
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsTotalQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPropertyUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionRelationEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsComboIdProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * @Description: 单品特价活动，可以有N个规则配置，每条规则对应一个商品或套餐的特价
 **/
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsSpecialCampaign extends AbstractCampaign {
    /**
     * 单品特价规则
     */
    private List<GoodsSpecialCampaignElementRule> elementCampaignRuleList;

    /**
     * Without goods conditions, null goods and combo sub-items are rejected, so only plain goods
     * and combo totals can match. The id list mixes sku ids and combo ids, so a combo total
     * matches when its getSkuId equals some rule's comboId.
     */
    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        //配置了优惠商品条件的时候按照通用的匹配
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            return super.isGoodsMatchCampaign(goodsInfo);
        }

        if (Objects.isNull(goodsInfo)) {
            return false;
        }

        //套餐内的子商品不参与匹配，只匹配套餐整体
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            return false;
        }

        // The id list is rebuilt from the rules on every call, and contains is a linear scan over
        // it.
        return listAllDiscountSkuIdList().contains(goodsInfo.getSkuId());
    }

    /**
     * An empty or null rule list makes the campaign invalid. A single null or invalid rule also
     * rejects the whole campaign, not just that row.
     */
    @Override
    public boolean validateCampaignRule() {
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return false;
        }

        //每行的规则必须要合法
        for (GoodsSpecialCampaignElementRule goodsSpecialCampaignElementRule : elementCampaignRuleList) {
            if (Objects.isNull(goodsSpecialCampaignElementRule)) {
                return false;
            }

            if (!goodsSpecialCampaignElementRule.isValid()) {
                return false;
            }

        }

        return true;
    }

    @Override
    public List<Long> listAllDiscountSkuIdList() {
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            return super.listAllDiscountSkuIdList();
        }
        // The set drops duplicates, so a sku id shared by two rules appears once, and the order of
        // the list is not defined.
        return new ArrayList<>(listDiscountSkuComboIdSetOfElement());
    }

    @Override
    public List<Long> listDiscountMainSkuIdList() {
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            return Lists.newArrayList();
        }

        // Duplicates are kept here, unlike listAllDiscountSkuIdList: two rules with skuId 5 give
        // [5, 5].
        List<Long> skuIdList = Lists.newArrayList();
        for (GoodsSpecialCampaignElementRule goodsCampaignRule : elementCampaignRuleList) {
            if (goodsCampaignRule.getSkuId() == null || goodsCampaignRule.getSkuId() == 0L) {
                continue;
            }
            skuIdList.add(goodsCampaignRule.getSkuId());
        }
        return skuIdList;
    }

    @Override
    public List<Long> listDiscountMainComboIdList() {
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            return Lists.newArrayList();
        }

        // A rule that sets both ids contributes to this list and to listDiscountMainSkuIdList.
        List<Long> comboIdList = Lists.newArrayList();
        for (GoodsSpecialCampaignElementRule goodsCampaignRule : elementCampaignRuleList) {
            if (goodsCampaignRule.getComboId() == null || goodsCampaignRule.getComboId() == 0L) {
                continue;
            }
            comboIdList.add(goodsCampaignRule.getComboId());
        }
        return comboIdList;
    }

    /**
     * 获取SKUId - 特价价格
     */
    public Map<Long, Long> mapSpecialSkuIdPrice() {
        // Sku ids and combo ids share one map, and a later rule overwrites an earlier one with the
        // same id. For example, rules (sku 10, price 500) then (sku 10, price 300) give {10: 300].
        // A rule with both ids puts its price under both keys.
        Map<Long, Long> skuIdPriceMap = Maps.newHashMap();
        for (GoodsSpecialCampaignElementRule goodsCampaignRule : elementCampaignRuleList) {
            if (goodsCampaignRule.getSkuId() != null && goodsCampaignRule.getSkuId() != 0L) {
                skuIdPriceMap.put(goodsCampaignRule.getSkuId(), goodsCampaignRule.getSpecialPrice());
            }
            if (goodsCampaignRule.getComboId() != null && goodsCampaignRule.getComboId() != 0L) {
                skuIdPriceMap.put(goodsCampaignRule.getComboId(), goodsCampaignRule.getSpecialPrice());
            }
        }

        return skuIdPriceMap;
    }

    /**
     * 获取SkuId - 所需CRM积分
     */
    public Map<Long, BigDecimal> mapSpecialSkuIdCrmPoint() {
        // Only rules whose CRM point is non-null and zero or more are included, so zero counts;
        // rules with a null point get no entry, and later rules overwrite earlier ones for the
        // same id.
        Map<Long, BigDecimal> skuIdCrmPointMap = Maps.newHashMap();
        for (GoodsSpecialCampaignElementRule goodsCampaignRule : elementCampaignRuleList) {
            if (goodsCampaignRule.getSkuId() != null && goodsCampaignRule.getSkuId() != 0L && goodsCampaignRule.getSpecialCrmPoint() != null
                && goodsCampaignRule.getSpecialCrmPoint().compareTo(BigDecimal.ZERO) >= 0) {
                skuIdCrmPointMap.put(goodsCampaignRule.getSkuId(), goodsCampaignRule.getSpecialCrmPoint());
            }
            if (goodsCampaignRule.getComboId() != null && goodsCampaignRule.getComboId() != 0L && goodsCampaignRule.getSpecialCrmPoint() != null
                && goodsCampaignRule.getSpecialCrmPoint().compareTo(BigDecimal.ZERO) >= 0) {
                skuIdCrmPointMap.put(goodsCampaignRule.getComboId(), goodsCampaignRule.getSpecialCrmPoint());
            }
        }

        return skuIdCrmPointMap;
    }

    /**
     * 获取参与优惠的商品和套餐ID集
     */
    private Set<Long> listDiscountSkuComboIdSetOfElement() {
        // 参与优惠的商品
        Set<Long> discountSkuComboIdSet = new HashSet<>();
        // Sku ids and combo ids go into the same set, so a sku id equal to some combo id collapses
        // into a single entry.
        for (GoodsSpecialCampaignElementRule goodsCampaignRule : elementCampaignRuleList) {
            //商品
            if (goodsCampaignRule.getSkuId() != null && goodsCampaignRule.getSkuId() != 0L) {
                discountSkuComboIdSet.add(goodsCampaignRule.getSkuId());
            }
            //套餐
            if (goodsCampaignRule.getComboId() != null && goodsCampaignRule.getComboId() != 0L) {
                discountSkuComboIdSet.add(goodsCampaignRule.getComboId());
            }
        }
        return discountSkuComboIdSet;
    }

    @Override
    public GoodsSpecialCampaign clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the rule list is replaced below with a new list
        // of cloned rules. A null or empty list becomes a new empty ArrayList, so the copy never
        // holds null here.
        GoodsSpecialCampaign newCampaign = (GoodsSpecialCampaign) super.clone();
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            newCampaign.setElementCampaignRuleList(new ArrayList<>());
        }else {
            List<GoodsSpecialCampaignElementRule> newElementCampaignRuleList = new ArrayList<>(elementCampaignRuleList.size());
            for (GoodsSpecialCampaignElementRule elementCampaignRule:elementCampaignRuleList) {
                GoodsSpecialCampaignElementRule newElementCampaignRule = elementCampaignRule.clone();
                newElementCampaignRuleList.add(newElementCampaignRule);
            }
            newCampaign.setElementCampaignRuleList(newElementCampaignRuleList);
        }
        return newCampaign;
    }

    public List<PromotionActionLevel> convertToLevelList(DiscountMode discountMode) {
        // No rules give no levels rather than an empty level.
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return Lists.newArrayList();
        }
        List<Long> skuIds = Lists.newArrayList();
        List<Long> comboIds = Lists.newArrayList();
        List<PromotionAction> actionList = Lists.newArrayList();
        for (GoodsSpecialCampaignElementRule elementCampaignRule : elementCampaignRuleList) {
            // A rule with a positive skuId goes only to skuIds, even if it also has a comboId. Any
            // other rule adds its comboId as is, which may be null or zero.
            if (elementCampaignRule.getSkuId() != null && elementCampaignRule.getSkuId() > 0) {
                skuIds.add(elementCampaignRule.getSkuId());
            }else{
                comboIds.add(elementCampaignRule.getComboId());
            }
            // Each rule adds exactly one action, in rule order, whichever id list it joined.
            actionList.add(elementCampaignRule.convertToAction());
        }

        PromotionActionLevel actionLevel = new PromotionActionLevel();
        // All rules share this single level, numbered 1.
        actionLevel.setLevelId(1L);

        // 商品条件
        CombinedCondition combinedCondition = new CombinedCondition();
        // The two IN conditions are joined by OR, so goods qualify when their sku id is in skuIds
        // or their combo id is in comboIds.
        combinedCondition.setConditionList(Lists.newArrayList(new ICondition[]{
            new GoodsLongCharacterDistributeCondition(GoodsSkuIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), skuIds),
            new GoodsLongCharacterDistributeCondition(GoodsComboIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), comboIds)}));
        combinedCondition.setConditionRelationCode(ConditionRelationEnum.OR.getCode());
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.newArrayList(new ICondition[]{combinedCondition}));
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(new Property[]{GoodsTotalQuantityProperty.INSTANCE}));
        // The condition goods use ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE as the threshold on
        // total quantity.
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);

        //参与优惠的商品
        DiscountGoodsLimit discountGoodsExecuteTime = new DiscountGoodsLimit();
        discountGoodsExecuteTime.setThresholdProperty(GoodsTotalQuantityProperty.INSTANCE);
        discountGoodsExecuteTime.setPerTimeThreshold(BigDecimal.ZERO);
        // The per-time threshold is zero, and the cap on executions comes from the
        // DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT constant.
        discountGoodsExecuteTime.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
        actionLevel.setDiscountGoodsLimit(discountGoodsExecuteTime);

        actionLevel.setRepeatable(true);

        // The price properties to discount are chosen from the global discount type that
        // exportGlobalDiscountType derives from discountMode.
        actionLevel.setPromotionTargetList(DiscountPropertyUtilsV2.getTotalPriceDiscountPropertyListByGlobalDiscounyType(exportGlobalDiscountType(discountMode)));
        actionLevel.setPromotionActionList(actionList);

        return Lists.newArrayList(new PromotionActionLevel[]{actionLevel});
    }


    /**
     * One row of the campaign, giving a sku or a combo, its special price and an optional CRM
     * point cost. Equals and hashCode come from Lombok over these four fields.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class GoodsSpecialCampaignElementRule implements Cloneable {
        private Long skuId;
        private Long comboId;
        private long specialPrice;
        private BigDecimal specialCrmPoint;

        /**
         * Only a null check is made on the ids, so a rule with skuId 0 and a null comboId passes
         * here, yet it adds nothing to the id lists above. A null CRM point is allowed; a negative
         * point or price is not.
         */
        public boolean isValid() {
            if (skuId == null && comboId == null) {
                return false;
            }

            if (specialCrmPoint != null && specialCrmPoint.compareTo(BigDecimal.ZERO) < 0) {
                return false;
            }

            return specialPrice >= 0L;
        }

        protected PromotionAction convertToAction() {
            PromotionAction promotionAction = new PromotionAction();
            // SKU is the default id type. A positive comboId then overrides both the type and the
            // id set, so a rule with both ids becomes a COMBO action. When neither id is positive,
            // the id set is left unset.
            promotionAction.setIdType(CampaignGoodsType.SKU.getValue());
            if(getSkuId() != null && getSkuId()>0){
                promotionAction.setIdSet(Sets.newHashSet(new Long[]{getSkuId()}));
            }
            if(getComboId() != null && getComboId()>0){
                promotionAction.setIdType(CampaignGoodsType.COMBO.getValue());
                promotionAction.setIdSet(Sets.newHashSet(new Long[]{getComboId()}));
            }
            // The long price is copied exactly into a BigDecimal, and the CRM point is passed on
            // even when it is null.
            promotionAction.setValue(BigDecimal.valueOf(specialPrice));
            promotionAction.setCrmPointValue(specialCrmPoint);
            return promotionAction;
        }

        @Override
        protected GoodsSpecialCampaignElementRule clone() throws CloneNotSupportedException {
            // A shallow copy is enough here, since the fields are a primitive long and immutable
            // Long and BigDecimal values.
            return (GoodsSpecialCampaignElementRule) super.clone();
        }
    }
}
