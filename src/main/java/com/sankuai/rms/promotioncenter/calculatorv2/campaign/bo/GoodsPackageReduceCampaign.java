/*
 * Models a package-reduce campaign: a set of SKU and combo ids that goods must belong to, plus
 * rules that pair a threshold with a reduce amount. isGoodsMatchCampaign and validateCampaignRule
 * both read the id set merged by listConditionSkuComboIdList. getReduceValueByThreshold and
 * getLowestThreshold read the rule list, and clone copies the lists so the copy shares none of
 * them with the original. Each rule converts itself into a PromotionActionLevel. That level uses
 * goods quantity as its threshold property and the rule's reduceValue as its action value, and it
 * targets current-goods prices plus attribute and side-dish prices when CalculatorConfig allows
 * them for the given discount type.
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
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 套餐满减
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GoodsPackageReduceCampaign extends AbstractCampaign {

    /**
     * true=>强匹配单品, false=>任意商品
     */
    private boolean sameGoodsDiscount;

    /**
     * 参与的SKU对应的SKU_ID, 参与条件和优惠固定范围
     */
    private List<Long> skuIdList;

    /**
     * 参与的组合商品对应的COMBO_ID, 参与条件和优惠固定范围
     */
    private List<Long> comboIdList;

    /**
     * 优惠/阈值规则列表
     */
    private List<GoodsPackageReduceElementRule> elementRuleList;


    /**
     * 是否任一参与指定商品/套餐
     */
    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo conditionGoods) {
        // Null goods never match.
        if (conditionGoods == null) {
            return false;
        }

        // 组合商品计算单位的组合商品子单, 忽略
        if (conditionGoods.isCombo() && !conditionGoods.isComboTotal()) {
            return false;
        }

        // Matching compares only getSkuId against the merged list, so a combo total line matches
        // when its getSkuId equals an entry from comboIdList; the list is rebuilt on every call.
        return listConditionSkuComboIdList().contains(conditionGoods.getSkuId());
    }


    @Override
    public boolean validateCampaignRule() {
        // 参与条件为空直接返回false
        if (CollectionUtils.isEmpty(listConditionSkuComboIdList())) {
            return false;
        }

        // A campaign with ids but no rules is rejected, as is one with no ids.
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return false;
        }

        // One null or invalid rule rejects the whole campaign, for example a rule with threshold 0
        // or reduceValue 0; duplicate thresholds are not checked here.
        for (GoodsPackageReduceElementRule elementRule : elementRuleList) {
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
     * 参与商品的SKU或者COMBO ID
     */
    public List<Long> listConditionSkuComboIdList() {
        // Builds a new list on each call, SKU ids first and then combo ids, keeping duplicates; a
        // null or empty source list adds nothing, so the result is never null.
        List<Long> conditionSkuComboIdList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(skuIdList)) {
            conditionSkuComboIdList.addAll(skuIdList);
        }
        if (CollectionUtils.isNotEmpty(comboIdList)) {
            conditionSkuComboIdList.addAll(comboIdList);
        }
        return conditionSkuComboIdList;
    }


    /**
     * 根据阈值找到减免部分的金额
     * 如果没有满足的优惠阈值，则返回0
     *
     * @param currentThreshold 阈值
     * @return 优惠金额
     */
    public long getReduceValueByThreshold(int currentThreshold) {
        // A null or empty rule list gives 0, the same as no matching threshold.
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return 0;
        }
        for (GoodsPackageReduceElementRule elementRule : elementRuleList) {
            // Equality, not at-least: with rules {2→500, 4→1200}, threshold 3 returns 0 and
            // threshold 4 returns 1200; with duplicate thresholds the first rule in list order
            // wins.
            if (elementRule.getThreshold() == currentThreshold) {
                return elementRule.getReduceValue();
            }
        }
        return 0;
    }

    /**
     * 获取 阈值 集合
     *
     * @return 阈值集合
     */
    public List<Integer> getThresholdList() {
        // Unlike getReduceValueByThreshold, there is no empty check here, so a null
        // elementRuleList throws NullPointerException.
        List<Integer> result = new ArrayList<>(elementRuleList.size());
        for (GoodsPackageReduceElementRule element : elementRuleList) {
            result.add(element.getThreshold());
        }
        return result;
    }

    public int getLowestThreshold() {
        List<Integer> thresholdList = getThresholdList();
        // An empty rule list leaves the result at Integer.MAX_VALUE; thresholds [3, 2, 5] give 2.
        int lowest = Integer.MAX_VALUE;
        for (Integer thr : thresholdList) {
            if (thr < lowest) {
                lowest = thr;
            }
        }
        return lowest;
    }

    @Override
    public GoodsPackageReduceCampaign clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly; each list below is replaced so the copy owns its
        // own lists, and a null or empty source becomes an empty ArrayList.
        GoodsPackageReduceCampaign campaign = (GoodsPackageReduceCampaign) super.clone();
        if (CollectionUtils.isEmpty(skuIdList)) {
            campaign.setSkuIdList(new ArrayList<>());
        } else {
            campaign.setSkuIdList(Lists.newArrayList(skuIdList));
        }

        if (CollectionUtils.isEmpty(comboIdList)) {
            campaign.setComboIdList(new ArrayList<>());
        } else {
            campaign.setComboIdList(Lists.newArrayList(comboIdList));
        }

        if (CollectionUtils.isEmpty(elementRuleList)) {
            campaign.setElementRuleList(new ArrayList<>());
        } else {
            List<GoodsPackageReduceElementRule> elementRuleList = new ArrayList<>(this.elementRuleList.size());
            for (GoodsPackageReduceElementRule rule : this.elementRuleList) {
                // Rules are cloned one by one because the @Data setters make them mutable; since a
                // rule holds only primitives, its shallow clone is a full copy.
                elementRuleList.add(rule.clone());
            }
            campaign.setElementRuleList(elementRuleList);
        }

        return campaign;
    }

    @Data
    public static class GoodsPackageReduceElementRule implements Cloneable {
        /**
         * Quantity used as the key for getReduceValueByThreshold and as the threshold value
         * against GoodsQuantityProperty in convertToActionLevel.
         */
        private int threshold;

        /**
         * Reduce amount, passed unchanged as the PromotionAction value.
         */
        private long reduceValue;

        public boolean isValid() {
            // Both fields must be strictly positive for the rule to be valid.
            if (threshold <= 0) {
                return false;
            }
            return reduceValue > 0;
        }

        @Override
        protected GoodsPackageReduceElementRule clone() throws CloneNotSupportedException {
            return (GoodsPackageReduceElementRule) super.clone();
        }

        /**
         * 向PromotionActionLevel转化
         */
        public PromotionActionLevel convertToActionLevel(GlobalDiscountType type) {
            PromotionActionLevel promotionActionLevel = new PromotionActionLevel();

            //条件
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            conditionGoodsLimit.setConditionList(null);
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(new Property[]{GoodsQuantityProperty.INSTANCE}));
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(threshold));
            promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

            //优惠限制
            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            discountGoodsLimit.setCondition(null);
            // The per-time threshold reuses the condition's threshold value, so both limits stay
            // equal to this rule's threshold.
            discountGoodsLimit.setPerTimeThreshold(conditionGoodsLimit.getThresholdValue());
            discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
            promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);

            // Repeatable here and canDiscountOneGoodsMultiTimes below are both set to true for
            // every converted rule.
            promotionActionLevel.setRepeatable(true);

            PromotionAction promotionAction = new PromotionAction();
            // The current goods price without attributes is always a target; attribute and
            // side-dish targets are added only when the config enables them for the given type.
            List<DiscountProperty> discountPropertyList = Lists.newArrayList();
            //当前商品
            DiscountProperty currentGoodsProperty = new DiscountProperty(
                    GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
                    Lists.newArrayList(new Property[]{GoodsActualTotalPriceWithoutAttrProperty.INSTANCE})
            );
            discountPropertyList.add(currentGoodsProperty);

            //属性
            if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(type)) {
                // Adds three attribute targets, covering normal goods, combo totals and combo
                // children, each priced by the attribute total-price property.
                DiscountProperty goodsAttr = new DiscountProperty(
                        GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                        Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})
                );
                discountPropertyList.add(goodsAttr);
                DiscountProperty comboGoodsTotalAttr = new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                        Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})
                );
                discountPropertyList.add(comboGoodsTotalAttr);
                DiscountProperty comboGoodsAttr = new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                        Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})
                );
                discountPropertyList.add(comboGoodsAttr);
            }

            //配菜
            if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(type)) {
                // Side-dish targets for normal and combo goods use the same attribute total-price
                // property as the attribute targets.
                DiscountProperty goodsSide = new DiscountProperty(
                        GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(),
                        Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})
                );
                discountPropertyList.add(goodsSide);

                DiscountProperty comboGoodsSide = new DiscountProperty(
                        GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(),
                        Lists.newArrayList(new Property[]{GoodsActualTotalPriceOfAttrProperty.INSTANCE})
                );
                discountPropertyList.add(comboGoodsSide);
            }

            promotionActionLevel.setPromotionTargetList(discountPropertyList);

            // The long amount becomes an exact BigDecimal, and the level holds only this single
            // action.
            promotionAction.setValue(BigDecimal.valueOf(reduceValue));
            promotionActionLevel.setPromotionActionList(Lists.newArrayList(new PromotionAction[]{promotionAction}));
            promotionActionLevel.setCanDiscountOneGoodsMultiTimes(true);
            return promotionActionLevel;
        }
    }

}
