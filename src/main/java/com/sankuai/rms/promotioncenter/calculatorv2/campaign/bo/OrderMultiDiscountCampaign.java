/*
 * Holds a per-category discount campaign, in which each rule pairs a category id with a discount
 * rate. validateCampaignRule checks the rules. isGoodsMatchCampaign matches goods by category id
 * through the map from getCategoryDiscountRate. convertToLevelList turns the whole rule list into
 * one PromotionActionLevel that holds one action per rule, and clone copies the rule list rule by
 * rule.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsLongCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountPropertyUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCateIdProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多品类折扣 bo
 */
public class OrderMultiDiscountCampaign extends AbstractCampaign {

    /**
     * When this is null or empty, the campaign fails validation, matches no goods and converts to
     * no levels.
     */
    private List<OrderCategoryDiscountElementCampaignRule> elementCampaignRuleList;

    /**
     * Requires at least one rule. Every rule must be non-null, with a positive category id and a
     * rate that CampaignUtilsV2.isDiscountRateValid accepts.
     */
    @Override
    public boolean validateCampaignRule() {
        if(CollectionUtils.isEmpty(this.getElementCampaignRuleList())){
            return false;
        }
        for(OrderCategoryDiscountElementCampaignRule elementCampaignRule : this.getElementCampaignRuleList()){
            if(elementCampaignRule==null){
                return false;
            }
            if(!elementCampaignRule.isValid()){
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        if(goodsInfo == null){
            return false;
        }
        // The category map is rebuilt on every call. Only the presence of the category id is
        // checked, not the rate.
        return this.getCategoryDiscountRate().containsKey(goodsInfo.getCateId());
    }

    /**
     * All rules go into a single level with id 1, so the result holds one element or none. Rules
     * (10,80) and (20,90) give the condition "category id IN [10,20]" and two actions: one on
     * category 10 with value 80 and one on category 20 with value 90.
     */
    public List<PromotionActionLevel> convertToLevelList(DiscountMode discountMode) {
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return Lists.newArrayList();
        }
        PromotionActionLevel actionLevel = new PromotionActionLevel();
        actionLevel.setLevelId(1L);
        //收集品类id
        List<Long> categoryList = Lists.newArrayList();
        for (OrderCategoryDiscountElementCampaignRule categoryDiscountRate : this.elementCampaignRuleList) {
            categoryList.add(categoryDiscountRate.getCategoryId());
        }
        //设置优惠条件
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        // 限定品类条件
        List<ICondition> categoryConditionList = Lists.newArrayList(
                new GoodsLongCharacterDistributeCondition(GoodsCateIdProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(), categoryList));
        conditionGoodsLimit.setConditionList(categoryConditionList);
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);
        //设置优惠商品限制
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        // Unlike the full-reduce level, the per-time threshold here is zero, and the
        // SAME_AS_CONDITION_GOODS_COUNT marker goes into the execution cap, taken as an int.
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);
        // Which price parts are discounted depends on the caller's discountMode, mapped through
        // the superclass method exportGlobalDiscountType.
        actionLevel.setPromotionTargetList(DiscountPropertyUtilsV2.getTotalPriceDiscountPropertyListByGlobalDiscounyType(exportGlobalDiscountType(discountMode)));
        actionLevel.setRepeatable(true);

        List<PromotionAction> promotionActions = Lists.newArrayList();
        // Actions follow rule order, one per rule. Duplicate category ids give duplicate actions
        // here, even though getCategoryDiscountRate keeps only one rate per id.
        for(OrderCategoryDiscountElementCampaignRule categoryDiscountRate : this.elementCampaignRuleList){
            promotionActions.add(categoryDiscountRate.convertToAction());
        }
        actionLevel.setPromotionActionList(promotionActions);
        return Lists.newArrayList(actionLevel);
    }

    @Override
    public String toString() {
        return "OrderMultiDiscountCampaign(super=" + super.toString() + ", elementCampaignRuleList=" + this.getElementCampaignRuleList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderMultiDiscountCampaign)) return false;
        final OrderMultiDiscountCampaign other = (OrderMultiDiscountCampaign) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$elementCampaignRuleList = this.getElementCampaignRuleList();
        final Object other$elementCampaignRuleList = other.getElementCampaignRuleList();
        if (this$elementCampaignRuleList == null ? other$elementCampaignRuleList != null : !this$elementCampaignRuleList.equals(other$elementCampaignRuleList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof OrderMultiDiscountCampaign;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = PRIME + super.hashCode();
        final Object $elementCampaignRuleList = this.getElementCampaignRuleList();
        result = result * PRIME + ($elementCampaignRuleList == null ? 0 : $elementCampaignRuleList.hashCode());
        return result;
    }

    public List<OrderCategoryDiscountElementCampaignRule> getElementCampaignRuleList() {
        return this.elementCampaignRuleList;
    }

    public void setElementCampaignRuleList(List<OrderCategoryDiscountElementCampaignRule> elementCampaignRuleList) {
        this.elementCampaignRuleList = elementCampaignRuleList;
    }

    /**
     * 获取 categoryId -> discountRate 的map集合
     * @return map集合
     */
    public Map<Long,Integer> getCategoryDiscountRate(){
        // A new map is built on every call, so changes to it do not reach the rules. If two rules
        // share a category id, the later rate overwrites the earlier one: rules (10,80) and
        // (10,90) give {10=90}.
        if(CollectionUtils.isEmpty(this.elementCampaignRuleList)){
            return new HashMap<>();
        }
        Map<Long,Integer> map = new HashMap<>();
        for(OrderCategoryDiscountElementCampaignRule element : this.elementCampaignRuleList){
            map.put(element.getCategoryId(),element.getDiscountRate());
        }
        return map;
    }

    /**
     * Each rule is cloned into a new list, so edits to the copy's rules do not reach this object.
     * A null or empty list becomes a new empty list.
     */
    @Override
    public OrderMultiDiscountCampaign clone() throws CloneNotSupportedException {
        OrderMultiDiscountCampaign obj = (OrderMultiDiscountCampaign) super.clone();
        if(CollectionUtils.isEmpty(this.elementCampaignRuleList)){
            obj.setElementCampaignRuleList(new ArrayList<>());
        }else{
            List<OrderCategoryDiscountElementCampaignRule> newElementCampaignRuleList = new ArrayList<>(this.elementCampaignRuleList.size());
            for (OrderCategoryDiscountElementCampaignRule rule : this.elementCampaignRuleList) {
                newElementCampaignRuleList.add(rule.clone());
            }
            obj.setElementCampaignRuleList(newElementCampaignRuleList);
        }
        return obj;
    }

    /**
     * Holds one category/rate pair. Lombok supplies the accessors, equals, hashCode and toString,
     * which the outer equals relies on when it compares rule lists.
     */
    @Data
    public static class OrderCategoryDiscountElementCampaignRule implements Cloneable{
        private long categoryId;
        private int discountRate;

        /**
         * Both fields are primitives, so the shallow Object.clone is a full copy.
         */
        @Override
        protected OrderCategoryDiscountElementCampaignRule clone() throws CloneNotSupportedException{
            return (OrderCategoryDiscountElementCampaignRule) super.clone();
        }

        /**
         * 判断当前规则是否合法
         * @return true 合法 false 不合法
         */
        public boolean isValid(){
            // A category id of zero or below is rejected before the rate is checked.
            if(this.categoryId <=0){
                return false;
            }
            return CampaignUtilsV2.isDiscountRateValid(this.discountRate);
        }

        /**
         * 转化成营销执行活动bo对象
         */
        public PromotionAction convertToAction() {
            // Targets goods by category id through a one-element id set, and uses the raw rate as
            // the action value without scaling it.
            PromotionAction action = new PromotionAction();
            action.setIdType(CampaignGoodsType.CATEGORY.getValue());
            action.setIdSet(Sets.newHashSet(this.categoryId));
            action.setValue(BigDecimal.valueOf(this.discountRate));
            return action;
        }
    }
}
