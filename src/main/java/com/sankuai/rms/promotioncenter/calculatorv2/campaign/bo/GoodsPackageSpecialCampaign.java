/*
 * Models a package special-price promotion. It holds the item SKU ids and combo SKU ids that
 * qualify, plus tiers that each pair a purchase-count threshold with a package price in fen.
 * validateCampaignRule requires at least one qualifying id and a non-empty list of valid tiers.
 * isGoodsMatchCampaign accepts only goods whose SKU id is in the merged id list and rejects items
 * nested inside a combo. Each tier converts itself into a quantity-based PromotionActionLevel, and
 * clone gives the copy its own lists.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 套餐特价
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsPackageSpecialCampaign extends AbstractCampaign {
    /**
     * 同菜同价
     */
    private boolean sameGoodsDiscount;
    /**
     * 商品skuIdList
     */
    private List<Long> skuIdList;
    /**
     * 套餐的skuIdList
     */
    private List<Long> comboIdList;

    /**
     * 各档规则
     */
    private List<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule> elementRuleList;

    @Override
    public boolean validateCampaignRule() {
        // The merged list of skuIdList and comboIdList only needs to be non-empty, so ids in
        // either list alone are enough.
        if (CollectionUtils.isEmpty(listConditionSkuComboIdList())) {
            return false;
        }

        if (CollectionUtils.isEmpty(elementRuleList)) {
            return false;
        }

        // One null or invalid tier rejects the whole campaign rather than being skipped.
        for (GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule elementRule : elementRuleList) {
            if (elementRule == null) {
                return false;
            }

            if (!elementRule.isValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 列出离散商品skuId+套餐的skuId
     */
    public List<Long> listConditionSkuComboIdList() {
        // Builds a fresh list on each call, so callers can change it without touching the fields.
        // It holds skuIdList ids first, then comboIdList ids, and keeps duplicates. Null or empty
        // inputs are skipped, so the result can be empty but never null.
        final List<Long> allSkuIdList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(skuIdList)) {
            allSkuIdList.addAll(skuIdList);
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            allSkuIdList.addAll(comboIdList);
        }

        return allSkuIdList;
    }

    @Override
    public boolean isGoodsMatchCampaign(final GoodsInfo goodsInfo) {
        // 商品不存在
        if (Objects.isNull(goodsInfo)) {
            return false;
        }

        // 满足条件的skuId：离散商品 and 套餐的商品
        // 套餐底下的是单品的，不能做-特价
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            return false;
        }
        // The id list is rebuilt and scanned linearly for every goods checked. Example: with
        // skuIdList [1, 2] and comboIdList [9], a combo total with skuId 9 matches, while a combo
        // child with skuId 1 was already rejected above.
        final List<Long> ruleSkuIdList = listConditionSkuComboIdList();
        return ruleSkuIdList.contains(goodsInfo.getSkuId());
    }

    /**
     * Exact-match lookup that returns the price of the first tier whose threshold equals buyNum.
     * With tiers (2, 1500) and (3, 2000), buyNum 3 gives 2000 but buyNum 4 gives 0, not the
     * nearest lower tier. A null or empty tier list also gives 0.
     */
    public long getSpecialPriceByThreshold(int buyNum) {
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return 0;
        }
        for (GoodsPackageSpecialElementRule rule : elementRuleList) {
            if (rule.getThreshold() == buyNum) {
                return rule.getPackagePrice();
            }
        }
        return 0;
    }

    @Override
    public GoodsPackageSpecialCampaign clone() throws CloneNotSupportedException {
        // super.clone copies only the field references, so each list below is replaced to keep the
        // clone from sharing lists with this campaign.
        GoodsPackageSpecialCampaign campaignClone =
            (GoodsPackageSpecialCampaign)super.clone();

        // Null or empty source lists become new empty ArrayLists, so the clone never holds a null
        // list here.
        if (CollectionUtils.isEmpty(skuIdList)) {
            campaignClone.setSkuIdList(new ArrayList<>());
        } else {
            campaignClone.setSkuIdList(Lists.newArrayList(skuIdList));
        }

        if (CollectionUtils.isEmpty(comboIdList)) {
            campaignClone.setComboIdList(new ArrayList<>());
        } else {
            campaignClone.setComboIdList(Lists.newArrayList(comboIdList));
        }

        if (CollectionUtils.isEmpty(elementRuleList)) {
            campaignClone.setElementRuleList(new ArrayList<>());
        } else {
            // Each tier is cloned too; its fields are primitives, so the shallow super.clone
            // separates it fully.
            List<GoodsPackageSpecialElementRule> cloneElementRuleList = new ArrayList<>(elementRuleList.size());
            for (GoodsPackageSpecialElementRule elementRule : elementRuleList) {
                cloneElementRuleList.add(elementRule.clone());
            }
            campaignClone.setElementRuleList(cloneElementRuleList);
        }

        return campaignClone;
    }

    @Data
    public static class GoodsPackageSpecialElementRule implements Cloneable {

        /**
         * 门槛
         */
        private int threshold;

        /**
         * 套餐价;分
         */
        private long packagePrice;

        /**
         * Both threshold and packagePrice must be strictly positive; zero counts as invalid.
         */
        public boolean isValid() {
            if (threshold <= 0) {
                return false;
            }

            if (packagePrice <= 0) {
                return false;
            }

            return true;
        }

        @Override
        protected GoodsPackageSpecialElementRule clone()
            throws CloneNotSupportedException {
            GoodsPackageSpecialElementRule elementRuleClone =
                (GoodsPackageSpecialElementRule)super.clone();
            return elementRuleClone;
        }

        /**
         * Builds one engine level from this tier. The condition is goods quantity reaching
         * threshold, the discount runs per threshold-sized batch with its execute count tied to
         * the condition goods count, and the action value is packagePrice. Example: threshold 2
         * and price 1500 give a quantity condition of 2, a per-time threshold of 2 and an action
         * value of 1500.
         */
        public PromotionActionLevel convertToPromotionActionLevel(final GlobalDiscountType globalDiscountType) {
            PromotionActionLevel promotionActionLevel = new PromotionActionLevel();

            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            conditionGoodsLimit.setThresholdProperty(Lists.<Property<BigDecimal>>newArrayList(GoodsQuantityProperty.INSTANCE));
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(threshold));
            promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            discountGoodsLimit.setPerTimeThreshold(BigDecimal.valueOf(threshold));
            discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
            promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);

            List<DiscountProperty> discountPropertyList = Lists.newArrayList();
            // The goods' own price without attributes is always a target. Attribute and side-dish
            // details are added only when CalculatorConfig enables them for the given global
            // discount type.
            DiscountProperty discountProperty = new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE));
            discountPropertyList.add(discountProperty);

            // 添加商品属性优惠
            if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
                discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                    Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));

                discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                    Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));

                discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                    Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
            }

            //添加商品配料优惠
            if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
                // Side-dish details are priced with GoodsActualTotalPriceOfAttrProperty, the same
                // property the attribute details use.
                discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(),
                    Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));

                discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(),
                    Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
            }

            promotionActionLevel.setPromotionTargetList(discountPropertyList);

            PromotionAction promotionAction = new PromotionAction();
            promotionAction.setValue(BigDecimal.valueOf(packagePrice));

            promotionActionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));
            // Marks the level as repeatable, so it may be applied more than once.
            promotionActionLevel.setRepeatable(true);
            // 不管是不是同价，多件商品都一起折扣掉
            promotionActionLevel.setCanDiscountOneGoodsMultiTimes(true);

            return promotionActionLevel;
        }
    }

    public List<Integer> getThresholdList() {
        // No emptiness check here, so elementRuleList is expected to be non-null, which
        // validateCampaignRule requires. Thresholds stay in tier order and keep duplicates.
        List<Integer> thresholdList = new ArrayList<>(elementRuleList.size());
        for (GoodsPackageSpecialElementRule elementRule : elementRuleList) {
            thresholdList.add(elementRule.getThreshold());
        }
        return thresholdList;
    }

    public int getLowestThreshold() {
        // Starts at Integer.MAX_VALUE so any real threshold replaces it; an empty tier list
        // returns Integer.MAX_VALUE unchanged. Thresholds [3, 2, 5] give 2.
        int lowestThreshold = Integer.MAX_VALUE;
        for (int thresholdValue : getThresholdList()) {
            if (thresholdValue < lowestThreshold) {
                lowestThreshold = thresholdValue;
            }
        }

        return lowestThreshold;
    }
}
