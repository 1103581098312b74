/*
 * Holds a whole-order spend-and-reduce campaign made of three parts: a list of threshold/reduce
 * levels, a flag that chooses between "at least the threshold" and "exactly the threshold"
 * matching, and a goods limit that may still arrive as two legacy exclude-id lists.
 * validateCampaignRule checks the levels. isGoodsMatchCampaign decides which goods rows take part,
 * and it first turns the legacy lists into goodsLimit through compatibleAdaptor. The two threshold
 * lookups pick a level for an order total, and each level can also be turned into a calculatorv3
 * PromotionActionLevel. clone copies every list, the limit and each level, so a copy can be edited
 * without touching these fields of the source.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.Compatible;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.IConditionUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 全场满减优惠活动BO对象
 */
public class OrderFullReduceCampaign extends AbstractCampaign implements Compatible {

    /**
     * 满减阶梯
     */
    private List<OrderFullReduceLevel> fullReduceLevels;
    /**
     *  true-真阶梯满减 false-假阶梯满减
     */
    private boolean repeatable;

    /**
     * 当前优惠活动不参与优惠的商品id列表
     * @deprecated 具体信息 {@link OrderFullReduceCampaign#goodsLimit}
     */
    @Deprecated
    private List<Long> excludeSkuIdList;
    /**
     * 当前优惠活动不参与优惠的套餐id列表
     * @deprecated 具体信息 {@link OrderFullReduceCampaign#goodsLimit}
     */
    @Deprecated
    private List<Long> excludeComboIdList;
    /**
     * 商品限制 和被标记为@deprecated的两个属性只能同时使用一种
     */
    private CampaignGoodsLimit goodsLimit;

    /**
     * A null row never matches. A row that is a combo but not the combo total row never matches
     * either, so only the total row of a combo is tested against the limit.
     */
    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        if(goodsInfo==null){
            return false;
        }
        if(goodsInfo.isCombo() && !goodsInfo.isComboTotal()){
            return false;
        }
        // A campaign built only from the legacy exclude lists has a null goodsLimit until this
        // call. The call writes the derived limit into this object, so later matching, equals and
        // hashCode all see it.
        compatibleAdaptor();
        return GoodsUtilV2.isGoodsMatchGoodsLimit(goodsInfo, this.goodsLimit, CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST);
    }
    /**
     * The rule is usable only if there is at least one level and every level is non-null with a
     * positive threshold and a positive reduce value. A single bad level rejects the whole
     * campaign.
     */
    @Override
    public boolean validateCampaignRule() {
        if(CollectionUtils.isEmpty(this.fullReduceLevels)){
            return false;
        }
        for (OrderFullReduceLevel level : fullReduceLevels) {
            if (level == null) {
                return false;
            }
            if (!level.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 根据金额返回满减的金额
     * @param total 金额
     * @return 减掉的金额 不存在则返回0
     */
    public long getReduceValueByThreshold(long total){
        // Null or empty levels mean nothing is reduced, so the method returns 0 and does not
        // throw.
        if(CollectionUtils.isEmpty(fullReduceLevels)){
            return 0;
        }
        // Levels are scanned in list order and the first fit wins, so list order decides the
        // result. When repeatable, a level fits once total reaches its threshold: levels
        // [(300,50),(100,10)] with total 350 give 50, but the order [(100,10),(300,50)] gives 10.
        // When not repeatable, only an exact match fits: total 200 against thresholds 100 and 300
        // gives 0.
        for(OrderFullReduceLevel fullReduceLevel : this.fullReduceLevels){
            if(repeatable && total >= fullReduceLevel.getThreshold()){
                return fullReduceLevel.getReduceValue();
            }
            if(!repeatable && fullReduceLevel.getThreshold()==total){
                return fullReduceLevel.getReduceValue();
            }
        }
        return 0;
    }

    /**
     * Uses the same selection as getReduceValueByThreshold but returns the matched level itself,
     * or null when none fits. The two loops must stay in step, or callers that read the value and
     * the level will disagree.
     */
    public OrderFullReduceLevel getOrderFullReduceLevelByThreshold(long total){
        if(CollectionUtils.isEmpty(fullReduceLevels)){
            return null;
        }
        for(OrderFullReduceLevel fullReduceLevel : this.fullReduceLevels){
            if(repeatable && total >= fullReduceLevel.getThreshold()){
                return fullReduceLevel;
            }
            if(!repeatable && fullReduceLevel.getThreshold()==total){
                return fullReduceLevel;
            }
        }
        return null;
    }

    /**
     * Fills goodsLimit only when it is null. An explicitly set limit wins, and the legacy exclude
     * lists are then ignored for matching. Once the limit exists, later calls do nothing.
     */
    @Override
    public void compatibleAdaptor() {
        if(this.goodsLimit != null){
            return;
        }
        this.goodsLimit = CampaignUtilsV2.buildGoodsLimitWithExcludeSkuAndCombo(this.excludeSkuIdList,this.excludeComboIdList);
    }

    /**
     * 判断是否对全部菜品生效
     */
    public boolean isGoodsAllSuitable(){
        // Non-empty legacy exclude lists count as a restriction even when goodsLimit is also set.
        // compatibleAdaptor is not called here, so the lists are read directly.
        if(CollectionUtils.isNotEmpty(this.excludeSkuIdList) || CollectionUtils.isNotEmpty(this.excludeComboIdList)){
            return false;
        }
        if(goodsLimit!=null){
            if(!goodsLimit.getScope().equals(GoodsLimitScope.ALL_SUITABLE.getValue())){
                return false;
            }
        }
        // Conditions from the superclass field discountGoodsConditionList are parsed into goods
        // limits as well. Any one of them with a scope other than ALL_SUITABLE makes the campaign
        // partial, and a null or empty condition list skips this check.
        if(CollectionUtils.isNotEmpty(discountGoodsConditionList)){
            List<CampaignGoodsLimit> limitList = IConditionUtils.parseCondition2GoodsLimit(discountGoodsConditionList);
            for(CampaignGoodsLimit campaignGoodsLimit : limitList){
                if(!campaignGoodsLimit.getScope().equals(GoodsLimitScope.ALL_SUITABLE.getValue())){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 是否低版本优惠，即设置了被标记为@deprecated的排除列表
     * @return true 低版本优惠；false 高版本优惠
     */
    @Override
    public boolean isLowVersionCampaign(){
        // Uses the same non-empty test as isGoodsAllSuitable, so an empty legacy list counts as
        // not set.
        return CollectionUtils.isNotEmpty(this.excludeSkuIdList) || CollectionUtils.isNotEmpty(this.excludeComboIdList);
    }

    @Override
    public String toString() {
        return "OrderFullReduceCampaign(super=" + super.toString() + ", fullReduceLevels=" + this.getFullReduceLevels() + ", repeatable=" + this.isRepeatable() + ", excludeSkuIdList=" + this.getExcludeSkuIdList() + ", excludeComboIdList=" + this.getExcludeComboIdList() + ", goodsLimit=" + this.getGoodsLimit() + ")";
    }

    /**
     * Compares the super state first and then each field. The canEqual call on the other object
     * keeps the result symmetric when subclasses are involved.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderFullReduceCampaign)) return false;
        final OrderFullReduceCampaign other = (OrderFullReduceCampaign) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fullReduceLevels = this.getFullReduceLevels();
        final Object other$fullReduceLevels = other.getFullReduceLevels();
        if (this$fullReduceLevels == null ? other$fullReduceLevels != null : !this$fullReduceLevels.equals(other$fullReduceLevels))
            return false;
        if (this.isRepeatable() != other.isRepeatable()) return false;
        final Object this$excludeSkuIdList = this.getExcludeSkuIdList();
        final Object other$excludeSkuIdList = other.getExcludeSkuIdList();
        if (this$excludeSkuIdList == null ? other$excludeSkuIdList != null : !this$excludeSkuIdList.equals(other$excludeSkuIdList))
            return false;
        final Object this$excludeComboIdList = this.getExcludeComboIdList();
        final Object other$excludeComboIdList = other.getExcludeComboIdList();
        if (this$excludeComboIdList == null ? other$excludeComboIdList != null : !this$excludeComboIdList.equals(other$excludeComboIdList))
            return false;
        final Object this$goodsLimit = this.getGoodsLimit();
        final Object other$goodsLimit = other.getGoodsLimit();
        if (this$goodsLimit == null ? other$goodsLimit != null : !this$goodsLimit.equals(other$goodsLimit))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof OrderFullReduceCampaign;
    }

    /**
     * Mixes super.hashCode with every field that equals compares, using 59 as the multiplier and
     * 79 or 97 for the boolean, so equal objects produce equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = PRIME + super.hashCode();
        final Object $fullReduceLevels = this.getFullReduceLevels();
        result = result * PRIME + ($fullReduceLevels == null ? 0 : $fullReduceLevels.hashCode());
        result = result * PRIME + (this.isRepeatable() ? 79 : 97);
        final Object $excludeSkuIdList = this.getExcludeSkuIdList();
        result = result * PRIME + ($excludeSkuIdList == null ? 0 : $excludeSkuIdList.hashCode());
        final Object $excludeComboIdList = this.getExcludeComboIdList();
        result = result * PRIME + ($excludeComboIdList == null ? 0 : $excludeComboIdList.hashCode());
        final Object $goodsLimit = this.getGoodsLimit();
        result = result * PRIME + ($goodsLimit == null ? 0 : $goodsLimit.hashCode());
        return result;
    }

    public List<OrderFullReduceLevel> getFullReduceLevels() {
        return this.fullReduceLevels;
    }

    public boolean isRepeatable() {
        return this.repeatable;
    }

    /**
     * @deprecated 具体信息 {@link OrderFullReduceCampaign#goodsLimit}
     */
    @Deprecated
    public List<Long> getExcludeSkuIdList() {
        return this.excludeSkuIdList;
    }

    /**
     * @deprecated 具体信息 {@link OrderFullReduceCampaign#goodsLimit}
     */
    @Deprecated
    public List<Long> getExcludeComboIdList() {
        return this.excludeComboIdList;
    }

    public CampaignGoodsLimit getGoodsLimit() {
        return this.goodsLimit;
    }

    @Deprecated
    public void setExcludeComboIdList(List<Long> excludeComboIdList) {
        this.excludeComboIdList = excludeComboIdList;
    }

    @Deprecated
    public void setExcludeSkuIdList(List<Long> excludeSkuIdList) {
        this.excludeSkuIdList = excludeSkuIdList;
    }

    public void setFullReduceLevels(List<OrderFullReduceLevel> fullReduceLevels) {
        this.fullReduceLevels = fullReduceLevels;
    }

    public void setGoodsLimit(CampaignGoodsLimit goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    /**
     * super.clone gives a shallow copy, and the lists, the goods limit and each level are then
     * copied so these fields are not shared. A null or empty list becomes a new empty ArrayList,
     * so a source with null lists yields a clone holding empty lists.
     */
    @Override
    public OrderFullReduceCampaign clone() throws CloneNotSupportedException {
        OrderFullReduceCampaign obj = (OrderFullReduceCampaign) super.clone();
        if(CollectionUtils.isEmpty(this.excludeSkuIdList)){
            obj.setExcludeSkuIdList(new ArrayList<>());
        }else{
            obj.setExcludeSkuIdList(Lists.newArrayList(excludeSkuIdList));
        }
        if(CollectionUtils.isEmpty(this.excludeComboIdList)){
            obj.setExcludeComboIdList(new ArrayList<>());
        }else{
            obj.setExcludeComboIdList(Lists.newArrayList(excludeComboIdList));
        }
        // A null goodsLimit stays null in the copy, so compatibleAdaptor can still derive it later
        // from the copied exclude lists.
        if(this.goodsLimit!=null){
            obj.setGoodsLimit(this.goodsLimit.clone());
        }
        if(CollectionUtils.isEmpty(this.fullReduceLevels)){
            obj.setFullReduceLevels(new ArrayList<>());
        }else{
            List<OrderFullReduceLevel> newFullReduceLevelList = new ArrayList<>(this.fullReduceLevels.size());
            for(OrderFullReduceLevel level : this.fullReduceLevels){
                newFullReduceLevelList.add(level.clone());
            }
            obj.setFullReduceLevels(newFullReduceLevelList);
        }
        return obj;
    }

    /**
     * Holds one threshold/reduce pair. Lombok generates the accessors, equals, hashCode, toString
     * and both constructors.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class OrderFullReduceLevel implements Cloneable {
        /**
         * 阈值
         */
        private long threshold;
        /**
         * 减掉的价值
         */
        private long reduceValue;

        /**
         * Both fields are primitive longs, so the shallow Object.clone already gives an
         * independent copy.
         */
        @Override
        public OrderFullReduceLevel clone() throws CloneNotSupportedException{
            return (OrderFullReduceLevel) super.clone();
        }

        /**
         * 判断当前规则是否合法
         * @return true 合法 false 不合法
         */
        public boolean isValid(){
           // A zero or negative value in either field makes the level invalid, and that in turn
           // fails validateCampaignRule.
           if (reduceValue <= 0 || threshold <= 0) {
               return false;
           }
            return true;
        }

        /**
         * Builds the calculatorv3 form of this level. The condition is reaching threshold on the
         * goods' actual total price with no goods filter, and the single action takes reduceValue
         * off. For threshold 100 and reduceValue 10, the result has a threshold value of 100 and
         * one action of value 10.
         */
        @SuppressWarnings("DuplicatedCode")
        public PromotionActionLevel convertToPromotionActionLevel(boolean repeatable) {
            PromotionActionLevel actionLevel = new PromotionActionLevel();
            // 设置凑单商品条件
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            // 不需要菜品的限制条件  只要价格对了就行
            conditionGoodsLimit.setConditionList(Lists.newArrayList());
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(this.threshold));
            actionLevel.setConditionGoodsLimit(conditionGoodsLimit);
            // 优惠商品限制
            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            // No goods condition is put on the discounted side. The per-time threshold takes the
            // SAME_AS_CONDITION_GOODS_COUNT marker, and execution is capped at one.
            discountGoodsLimit.setCondition(null);
            discountGoodsLimit.setPerTimeThreshold(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
            discountGoodsLimit.setMaxExecuteTime(1);
            actionLevel.setDiscountGoodsLimit(discountGoodsLimit);
            // The campaign-wide repeatable flag is passed in because the level does not store it.
            actionLevel.setRepeatable(repeatable);
            // 设置总价格满减属性
            List<DiscountProperty> discountPropertyList = Lists.newArrayList();
            // The targets cover the current goods price without attributes, plus the attribute
            // prices of normal goods, combo totals and combo items. Attribute prices therefore
            // also take part in the reduction.
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
            actionLevel.setPromotionTargetList(discountPropertyList);

            // 优惠操作
            PromotionAction action = new PromotionAction();
            action.setValue(BigDecimal.valueOf(this.reduceValue));
            actionLevel.setPromotionActionList(Lists.newArrayList(action));
            // The same goods row may be discounted more than once under this level.
            actionLevel.setCanDiscountOneGoodsMultiTimes(true);
            return actionLevel;
        }
    }

}
