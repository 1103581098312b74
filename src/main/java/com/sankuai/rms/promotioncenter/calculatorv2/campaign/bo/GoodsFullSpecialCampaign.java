/*
 * Models a campaign in which reaching a count of listed goods sets each listed item to a fixed
 * special price. It holds one element rule per count threshold, and each element rule holds a
 * threshold plus price rules keyed by SKU or combo id. Validation and cloning both walk the same
 * three levels: campaign, element rules, then price rules. The threshold helpers look up a rule by
 * exact count, list the counts in ascending order, or find the smallest count. Each element rule
 * converts into a PromotionActionLevel with a goods-quantity condition, discount targets chosen
 * from CalculatorConfig, and one PromotionAction per price rule.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * 商品自选特价
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsFullSpecialCampaign extends AbstractCampaign {

    /**
     * 规则列表
     */
    private List<GoodsFullSpecialElementRule> elementRuleList;

    @Override
    public GoodsFullSpecialCampaign clone() throws CloneNotSupportedException {
        // super.clone() copies fields shallowly, so the rule list is replaced with per-rule
        // clones. Edits to the clone's rules then cannot reach the original campaign.
        GoodsFullSpecialCampaign target = (GoodsFullSpecialCampaign) super.clone();
        if (CollectionUtils.isEmpty(this.elementRuleList)) {
            // A null or empty source list gives the clone a fresh mutable empty list, so the clone
            // never carries a null list.
            target.setElementRuleList(new ArrayList<GoodsFullSpecialElementRule>());
        } else {
            List<GoodsFullSpecialElementRule> targetElementRuleList =
                    new ArrayList<GoodsFullSpecialElementRule>(this.elementRuleList.size());
            for (GoodsFullSpecialElementRule elementRule : this.elementRuleList) {
                // Each element rule's clone also deep-copies its price list, so no level of the
                // hierarchy is shared.
                targetElementRuleList.add(elementRule.clone());
            }
            target.setElementRuleList(targetElementRuleList);
        }
        return target;
    }

    @Override
    public boolean validateCampaignRule() {
        // A campaign with no rules cannot price anything, so it is rejected outright.
        if (CollectionUtils.isEmpty(this.elementRuleList)) {
            return false;
        }
        for (GoodsFullSpecialElementRule elementRule : this.elementRuleList) {
            if (null == elementRule) {
                return false;
            }
            // A single invalid tier invalidates the whole campaign, and the loop stops at the
            // first failure.
            if (!elementRule.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取特价商品列表
     */
    public List<Long> listConditionSkuComboIdList() {
        // An empty list is returned rather than null, so callers such as isGoodsMatchCampaign can
        // call contains directly.
        List<Long> targetSkuComboIdList = new LinkedList<>();
        if (CollectionUtils.isEmpty(this.elementRuleList)) {
            return targetSkuComboIdList;
        }
        // Only the first element rule's price list is read, so goods that appear only in later
        // tiers are not returned.
        GoodsFullSpecialElementRule elementRule = this.elementRuleList.get(0);
        for (GoodsSpecialPriceRule goodsPriceRule : elementRule.getGoodsPriceList()) {
            // Null or non-positive ids are skipped. A price rule with both a positive skuId and a
            // positive comboId adds both ids.
            if (null != goodsPriceRule.getSkuId() && goodsPriceRule.getSkuId() > 0) {
                targetSkuComboIdList.add(goodsPriceRule.getSkuId());
            }
            if (null != goodsPriceRule.getComboId() && goodsPriceRule.getComboId() > 0) {
                targetSkuComboIdList.add(goodsPriceRule.getComboId());
            }
        }
        return targetSkuComboIdList;
    }

    /**
     * 根据满足的商品数量获取规则
     *
     * @param threshold 商品数量
     * @return 规则
     */
    public GoodsFullSpecialElementRule getSpecialPriceRuleByThreshold(int threshold) {
        // Requires a non-null elementRuleList. The match is exact: with thresholds 2 and 4, a
        // threshold of 3 returns null rather than the tier for 2.
        for (GoodsFullSpecialElementRule elementRule : this.elementRuleList) {
            // If two tiers share a threshold, the one earlier in the list wins.
            if (elementRule.getThreshold() == threshold) {
                return elementRule;
            }
        }
        return null;
    }

    /**
     * 获取满足商品促销的商品数量列表
     */
    public List<Integer> listThresholdList() {
        // Duplicates are kept. For example, tiers with thresholds 3, 2, 3 produce [2, 3, 3].
        List<Integer> targetThresholdList = new ArrayList<>(this.elementRuleList.size());
        for (GoodsFullSpecialElementRule elementRule : this.elementRuleList) {
            targetThresholdList.add(elementRule.getThreshold());
        }
        // The thresholds are sorted in ascending natural order, so index 0 holds the smallest
        // count.
        Collections.sort(targetThresholdList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });
        return targetThresholdList;
    }

    /**
     * 获取最低的数量要求
     *
     * @return 最低的数量要求
     */
    public int getLowestThreshold() {
        // Starting from Integer.MAX_VALUE means an empty rule list returns Integer.MAX_VALUE. The
        // list must not be null.
        int lowestThreshold = Integer.MAX_VALUE;
        for (GoodsFullSpecialElementRule elementRule : this.elementRuleList) {
            if (elementRule.getThreshold() < lowestThreshold) {
                lowestThreshold = elementRule.getThreshold();
            }
        }
        return lowestThreshold;
    }

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        if (null == goodsInfo) {
            return false;
        }
        // The goods' skuId is compared against both the SKU ids and the combo ids taken from the
        // first tier. The list is rebuilt on every call.
        List<Long> skuComboIdList = this.listConditionSkuComboIdList();
        return skuComboIdList.contains(goodsInfo.getSkuId());
    }

    /**
     * 全场自选特价 商品特价规则
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class GoodsSpecialPriceRule implements Cloneable {

        /**
         * 商品ID
         */
        private Long skuId;

        /**
         * 套餐ID
         */
        private Long comboId;

        /**
         * 商品特价
         */
        private long specialPrice;

        /**
         * A shallow copy is enough here, because the fields are either boxed Longs or a primitive
         * long.
         */
        @Override
        protected GoodsSpecialPriceRule clone() throws CloneNotSupportedException {
            return (GoodsSpecialPriceRule) super.clone();
        }

        /**
         * 是否有效
         */
        public boolean isValid() {
            // At least one of skuId and comboId must be positive. A rule with both positive is
            // accepted.
            boolean invalidGoodsRule = (null == this.skuId || this.skuId <= 0) &&
                    (null == this.comboId || this.comboId <= 0);
            if (invalidGoodsRule) {
                return false;
            }
            // A special price of zero passes, while negative prices are rejected.
            if (this.specialPrice < 0) {
                return false;
            }
            return true;
        }

        /**
         * 转换为促销行为
         */
        public PromotionAction convertToPromotionAction() {
            PromotionAction promotionAction = new PromotionAction();
            // The id type defaults to SKU, so it is set even when neither id is positive; in that
            // case idSet stays unset.
            promotionAction.setIdType(CampaignGoodsType.SKU.getValue());
            if (null != this.skuId && this.skuId > 0) {
                promotionAction.setIdType(CampaignGoodsType.SKU.getValue());
                promotionAction.setIdSet(Sets.newHashSet(this.skuId));
            }
            // The combo check runs last, so when both ids are positive the combo wins. For
            // example, skuId 5 with comboId 9 yields type COMBO with idSet {9}.
            if (null != this.comboId && this.comboId > 0) {
                promotionAction.setIdType(CampaignGoodsType.COMBO.getValue());
                promotionAction.setIdSet(Sets.newHashSet(this.comboId));
            }
            // specialPrice is copied unscaled into the action value; for example, 1500 becomes
            // BigDecimal 1500.
            promotionAction.setValue(BigDecimal.valueOf(this.specialPrice));
            return promotionAction;
        }

    }

    /**
     * One tier of the campaign: reaching threshold items applies every price rule in
     * goodsPriceList. It deep-copies like the outer class and converts into one
     * PromotionActionLevel.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class GoodsFullSpecialElementRule implements Cloneable {

        /**
         * 满n件, 整数
         */
        private int threshold;

        /**
         * 商品规则列表
         */
        private List<GoodsSpecialPriceRule> goodsPriceList;

        @Override
        protected GoodsFullSpecialElementRule clone() throws CloneNotSupportedException {
            // super.clone() would share goodsPriceList, so each price rule is cloned into a new
            // list. A null or empty source becomes an empty list.
            GoodsFullSpecialElementRule target = (GoodsFullSpecialElementRule) super.clone();
            if (CollectionUtils.isEmpty(this.goodsPriceList)) {
                target.setGoodsPriceList(new ArrayList<GoodsSpecialPriceRule>());
            } else {
                List<GoodsSpecialPriceRule> targetGoodsPriceRuleList =
                        new ArrayList<GoodsSpecialPriceRule>(this.goodsPriceList.size());
                for (GoodsSpecialPriceRule goodsPriceRule : this.goodsPriceList) {
                    targetGoodsPriceRuleList.add(goodsPriceRule.clone());
                }
                target.setGoodsPriceList(targetGoodsPriceRuleList);
            }
            return target;
        }

        /**
         * 是否有效
         */
        public boolean isValid() {
            // The threshold must be at least 1, because a count of zero or less can never act as a
            // "buy n" condition.
            if (this.threshold <= 0) {
                return false;
            }
            if (CollectionUtils.isEmpty(this.goodsPriceList)) {
                return false;
            }
            // A null entry or any invalid price rule rejects the whole tier.
            for (GoodsSpecialPriceRule goodsPriceRule : this.goodsPriceList) {
                if (null == goodsPriceRule) {
                    return false;
                }
                if (!goodsPriceRule.isValid()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 转换为活动组件
         */
        public PromotionActionLevel convertToPromotionActionLevel(GlobalDiscountType globalDiscountType) {
            PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
            //条件限制
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            // The condition is measured in goods quantity, so a threshold of 3 becomes a threshold
            // value of BigDecimal 3 items.
            conditionGoodsLimit.setThresholdProperty(Lists.<Property<BigDecimal>>newArrayList(GoodsQuantityProperty.INSTANCE));
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(this.threshold));
            promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);
            //优惠商品限制
            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            // The per-time threshold is zero, and the maximum execute time is the
            // DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT sentinel rather than a fixed count.
            discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
            discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
            promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);
            //优惠详情
            List<DiscountProperty> promotionTargetList = Lists.newArrayList();
            // The unit price of the current goods is the base target for every tier. The entries
            // below are added only when the config enables them for the given globalDiscountType.
            promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.<Property<BigDecimal>>newArrayList(GoodsUnitPriceProperty.INSTANCE)));
            // When attributes support discount, three attribute targets are added: normal goods
            // attributes, combo total attributes, and combo item attributes.
            if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
                promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(GoodsUnitPriceProperty.INSTANCE)));
                promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(GoodsUnitPriceProperty.INSTANCE)));
                promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(GoodsUnitPriceProperty.INSTANCE)));
            }
            // When side goods support discount, side targets are added for both normal goods and
            // combo goods.
            if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
                promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(), Lists.<Property<BigDecimal>>newArrayList(GoodsUnitPriceProperty.INSTANCE)));
                promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(), Lists.<Property<BigDecimal>>newArrayList(GoodsUnitPriceProperty.INSTANCE)));
            }
            promotionActionLevel.setPromotionTargetList(promotionTargetList);
            //优惠行为
            List<PromotionAction> promotionActionList = Lists.newArrayList();
            // One action is built per price rule, in list order. goodsPriceList must be non-null
            // here; isValid guarantees this.
            for (GoodsSpecialPriceRule goodsPriceRule : this.goodsPriceList) {
                promotionActionList.add(goodsPriceRule.convertToPromotionAction());
            }
            promotionActionLevel.setPromotionActionList(promotionActionList);
            // The level is marked repeatable.
            promotionActionLevel.setRepeatable(true);
            return promotionActionLevel;
        }

    }

}
