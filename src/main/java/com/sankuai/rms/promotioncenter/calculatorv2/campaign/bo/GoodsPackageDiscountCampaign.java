/*
 * Defines a goods package discount campaign as a set of qualifying sku and combo ids plus a list
 * of tiers, each tier pairing an item-count threshold with a discount rate. Matching and
 * validation both work from the merged id list, which listConditionSkuComboIdList builds fresh on
 * each call. The threshold helpers read elementRuleList to look up a tier's rate or the smallest
 * tier. Each tier is turned into a PromotionActionLevel that uses its threshold for both the
 * condition limit and the discount limit. clone gives the copy its own lists and its own copies of
 * the tiers.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品套餐折扣
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsPackageDiscountCampaign extends AbstractCampaign {

    /**
     * 是否同一个商品才能同一梯度内优惠
     */
    private boolean sameGoodsDiscount;

    /**
     * 商品id列表
     */
    private List<Long> skuIdList;

    /**
     * 套餐id列表
     */
    private List<Long> comboIdList;
    /**
     * 包含元素
     */
    private List<GoodsPackageDiscountElementRule> elementRuleList;

    @Override
    public boolean isGoodsMatchCampaign(final GoodsInfo goods) {
        // A null goods never matches.
        if (goods == null) {
            return false;
        }
        // A component line of a combo is rejected, so only non-combo goods or the combo total line
        // go on to the id check.
        if (goods.isCombo() && !goods.isComboTotal()) {
            return false;
        }
        // Sku ids and combo ids share one list, so an id found in either one matches. The list is
        // rebuilt on each call, so the lookup is linear in the number of ids.
        return listConditionSkuComboIdList().contains(goods.getSkuId());
    }

    @Override
    public boolean validateCampaignRule() {
        // A campaign needs at least one sku or combo id to be valid.
        if (CollectionUtils.isEmpty(listConditionSkuComboIdList())) {
            return false;
        }
        if (CollectionUtils.isEmpty(this.elementRuleList)) {
            return false;
        }
        // A single null or invalid tier rejects the whole campaign. A tier passes only if its
        // threshold is positive and CampaignUtilsV2.isDiscountRateValid accepts its rate.
        for (GoodsPackageDiscountElementRule element : this.elementRuleList) {
            if (element == null) {
                return false;
            }
            if (!element.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取商品和套餐的id列表
     *
     * @return 商品和套餐ID列表
     */
    public List<Long> listConditionSkuComboIdList() {
        // Returns a new list with sku ids first and combo ids after, keeping duplicates and
        // skipping empty or null source lists, so the result is never null. Editing the returned
        // list does not change the fields.
        List<Long> skuComboIdList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(this.skuIdList)) {
            skuComboIdList.addAll(this.skuIdList);
        }
        if (CollectionUtils.isNotEmpty(this.comboIdList)) {
            skuComboIdList.addAll(this.comboIdList);
        }
        return skuComboIdList;
    }

    /**
     * Only an exact threshold match counts, and the first matching tier wins. With tiers (2, 80)
     * and (3, 70), a count of 3 returns 70, while a count of 4 returns 0 because no tier has
     * threshold 4. A result of 0 means no tier applies.
     */
    public int getDiscountRateByThreshold(int numberOfGoodsDiscounted) {
        if (CollectionUtils.isEmpty(this.elementRuleList)) {
            return 0;
        }
        for (GoodsPackageDiscountElementRule elementRule : this.elementRuleList) {
            if (elementRule.getThreshold() == numberOfGoodsDiscounted) {
                return elementRule.getDiscountRate();
            }
        }
        return 0;
    }

    /**
     * Gives one entry per tier in list order, with duplicates kept.
     */
    public List<Integer> getThresholdList() {
        List<Integer> thresholdList = new ArrayList<>(this.elementRuleList.size());
        for (GoodsPackageDiscountElementRule elementRule : this.elementRuleList) {
            thresholdList.add(elementRule.getThreshold());
        }
        return thresholdList;
    }

    public int getLowestThreshold() {
        // Starts at Integer.MAX_VALUE, so an empty tier list returns MAX_VALUE. With thresholds 3,
        // 2 and 5 the result is 2.
        int threshold = Integer.MAX_VALUE;
        for (Integer oneThreshold : getThresholdList()) {
            if (oneThreshold < threshold) {
                threshold = oneThreshold;
            }
        }
        return threshold;
    }

    @Override
    public GoodsPackageDiscountCampaign clone() throws CloneNotSupportedException {
        // super.clone makes a shallow copy, so the lists it shares with this object are replaced
        // below.
        GoodsPackageDiscountCampaign cloneCampaign = (GoodsPackageDiscountCampaign) super.clone();
        // An empty or null source list becomes a new empty ArrayList, so the clone never holds a
        // null list.
        if (CollectionUtils.isEmpty(skuIdList)) {
            cloneCampaign.setSkuIdList(new ArrayList<>());
        } else {
            cloneCampaign.setSkuIdList(Lists.newArrayList(skuIdList));
        }
        if (CollectionUtils.isEmpty(comboIdList)) {
            cloneCampaign.setComboIdList(new ArrayList<>());
        } else {
            cloneCampaign.setComboIdList(Lists.newArrayList(comboIdList));
        }
        if (CollectionUtils.isEmpty(elementRuleList)) {
            cloneCampaign.setElementRuleList(new ArrayList<>());
        } else {
            // Each tier is cloned so that editing a tier on the copy leaves the original
            // unchanged. A tier holds only ints, so its shallow clone is already a full copy.
            List<GoodsPackageDiscountElementRule> elementRuleList = new ArrayList<>(this.elementRuleList.size());
            for (GoodsPackageDiscountElementRule elementRule : this.elementRuleList) {
                elementRuleList.add(elementRule.clone());
            }
            cloneCampaign.setElementRuleList(elementRuleList);
        }
        return cloneCampaign;
    }

    /**
     * One discount tier. It is matched by threshold in getDiscountRateByThreshold and converted
     * into a promotion level by convertToPromotionActionLevel.
     */
    @Data
    public static class GoodsPackageDiscountElementRule implements Cloneable {
        /**
         * 阈值
         */
        private int threshold;

        /**
         * 折扣率
         */
        private int discountRate;

        public boolean isValid() {
            // A zero or negative threshold makes the tier invalid.
            if (this.threshold <= 0) {
                return false;
            }
            return CampaignUtilsV2.isDiscountRateValid(this.discountRate);
        }

        @Override
        protected GoodsPackageDiscountElementRule clone() throws CloneNotSupportedException {
            return (GoodsPackageDiscountElementRule) super.clone();
        }

        public PromotionActionLevel convertToPromotionActionLevel(GlobalDiscountType globalDiscountType) {
            PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
            // 条件商品限制，商品件数，设置满this.threshold即触发条件
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            // The condition counts goods quantity, so a threshold of 3 means three items must be
            // present.
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(new Property[]{GoodsQuantityProperty.INSTANCE}));
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(this.threshold));
            promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);
            // 元素优惠限制，折扣档的商品件数和最大的优惠件数相同
            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            // The per-time discount threshold is set to the same tier threshold as the condition.
            discountGoodsLimit.setPerTimeThreshold(BigDecimal.valueOf(this.threshold));
            discountGoodsLimit.setMaxExecuteTime(
                    DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
            promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);
            // 元素优惠对象，默认只对商品本身进行折扣
            List<DiscountProperty> discountPropertyList = Lists.newArrayList();
            // The current goods' price without attributes is always a discount target, whatever
            // the configuration says.
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                    Lists.newArrayList(new Property[]{GoodsActualTotalPriceWithoutAttrProperty.INSTANCE})));
            // Attribute targets for normal goods, combo totals and combo goods are added only when
            // CalculatorConfig enables attribute discounts for the given discount type.
            if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
                // 如果支持属性参优，增加属性参优
                discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                        Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
                discountPropertyList.add(
                        new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                                Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
                discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                        Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
            }
            // Side-goods targets for normal and combo goods are added only when the config allows
            // them, and they use the same attribute price property.
            if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
                // 如果支持配菜优惠，则增加配菜优惠
                discountPropertyList.add(
                        new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(),
                                Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
                discountPropertyList.add(
                        new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(),
                                Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})));
            }
            promotionActionLevel.setPromotionTargetList(discountPropertyList);
            PromotionAction promotionAction = new PromotionAction();
            // The tier's rate is passed through unchanged as the action value, so a rate of 80
            // becomes BigDecimal 80 with no scaling here.
            promotionAction.setValue(BigDecimal.valueOf(this.discountRate));
            promotionActionLevel.setPromotionActionList(Lists.newArrayList(new PromotionAction[]{promotionAction}));
            // Marks the level as repeatable and allows one goods item to be discounted more than
            // once.
            promotionActionLevel.setRepeatable(true);
            promotionActionLevel.setCanDiscountOneGoodsMultiTimes(true);
            return promotionActionLevel;
        }
    }
}
