/*
 * Models an order-level "spend a threshold amount, get gifts" campaign as a list of tiered rules,
 * each giving a threshold, a gift count and gift SKU ids. The repeatable flag decides whether the
 * paid amount must reach a threshold or exactly equal it. Lookups scan the rules in their stored
 * order and take the first match, so list order decides which tier wins. Goods match the campaign
 * only when they are non-combo goods whose SKU is a gift in some rule. The legacy exclude lists
 * are folded into goodsLimit by compatibleAdaptor, and clone copies every list and rule so the
 * copy has its own containers.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.Compatible;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.IConditionUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
public class OrderFullFreeCampaign extends AbstractCampaign implements Compatible {

    /**
     * 是否重复赠送：
     * true：金额达到阶梯阈值即命中该阶梯规则。
     * false：金额需等于阶梯阈值才命中该阶梯规则。
     */
    private boolean repeatable;

    /**
     * 满赠阶梯规则，赠品列表
     */
    private List<OrderFullFreeElementCampaignRule> elementCampaignRuleList;

    /**
     * 已过期字段，请勿使用
     */
    @Deprecated
    private List<Long> excludeSkuIds;

    /**
     * 已过期字段，请勿使用
     */
    @Deprecated
    private List<Long> excludeComboIdList;

    /**
     * Goods scope of the campaign; null is treated as all goods suitable by isGoodsAllSuitable,
     * and compatibleAdaptor fills it from the legacy exclude lists.
     */
    private CampaignGoodsLimit goodsLimit;

    @Override
    public boolean validateCampaignRule() {
        // A null or empty rule list is invalid, and one null or invalid rule invalidates the whole
        // campaign.
        if (!CollectionUtils.isNotEmpty(elementCampaignRuleList)) {
            return false;
        }

        for (OrderFullFreeElementCampaignRule rule : elementCampaignRuleList) {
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
     * Rules are not sorted here; the first rule in list order that matches wins. Example with
     * repeatable true and thresholds 100 then 200: an amount of 250 matches 100 first and returns
     * that rule's count. With repeatable false, 250 returns 0 and 200 returns the second rule's
     * count.
     */
    public int getPresentCountByThreshold(long actualPayAmount) {
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return 0;
        }

        for (OrderFullFreeElementCampaignRule rule : elementCampaignRuleList) {
            if (repeatable && actualPayAmount >= rule.getThreshold()) {
                return rule.getPresentCount();
            }

            if (!repeatable && actualPayAmount == rule.getThreshold()) {
                return rule.getPresentCount();
            }
        }
        return 0;
    }

    /**
     * Uses the same first-match order as getPresentCountByThreshold and returns the matched rule's
     * list as stored; an amount matching no rule gets a new empty list.
     */
    public List<Long> getAdditionalSkuIdList(long actualPayAmount) {
        List<Long> presentSkuIdList = new LinkedList<>();

        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return presentSkuIdList;
        }

        for (OrderFullFreeElementCampaignRule rule : elementCampaignRuleList) {
            if (repeatable && actualPayAmount >= rule.getThreshold()) {
                // 商家配置了同一个规则赠送多个赠品SKU的情况
                return rule.getPresentSkuIdList();
            }

            if (!repeatable && actualPayAmount == rule.getThreshold()) {
                return rule.getPresentSkuIdList();
            }
        }

        return presentSkuIdList;
    }

    /**
     * Union of gift SKU ids over all rules, so a SKU used in several tiers appears once.
     */
    private Set<Long> getAllAdditionalSkuIdList() {
        Set<Long> allPresentSkuIdList = new HashSet<>();

        for (OrderFullFreeElementCampaignRule rule : elementCampaignRuleList) {
            allPresentSkuIdList.addAll(rule.getPresentSkuIdList());
        }
        return allPresentSkuIdList;
    }

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        if (goodsInfo == null) {
            return false;
        }

        // Combos never match, since matching works on gift SKU ids only.
        if (goodsInfo.isCombo()) {
            return false;
        }

        // The gift SKU set is rebuilt on every call.
        return getAllAdditionalSkuIdList().contains(goodsInfo.getSkuId());
    }

    @Override
    public OrderFullFreeCampaign clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so each list below is replaced with a copy, and a
        // null or empty list becomes a new empty ArrayList.
        OrderFullFreeCampaign orderFullFreeCampaign = (OrderFullFreeCampaign) super.clone();

        if (CollectionUtils.isEmpty(excludeSkuIds)) {
            orderFullFreeCampaign.setExcludeSkuIds(new ArrayList<>());
        } else {
            orderFullFreeCampaign.setExcludeSkuIds(Lists.newArrayList(excludeSkuIds));
        }

        if (CollectionUtils.isEmpty(excludeComboIdList)) {
            orderFullFreeCampaign.setExcludeComboIdList(new ArrayList<>());
        } else {
            orderFullFreeCampaign.setExcludeComboIdList(Lists.newArrayList(excludeComboIdList));
        }

        if (goodsLimit != null) {
            orderFullFreeCampaign.setGoodsLimit(goodsLimit.clone());
        }

        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            orderFullFreeCampaign.setElementCampaignRuleList(new ArrayList<>());
        } else {
            List<OrderFullFreeElementCampaignRule> cloneElementCampaignRuleList = new ArrayList<>(elementCampaignRuleList.size());
            for (OrderFullFreeElementCampaignRule elementCampaignRule : elementCampaignRuleList) {
                cloneElementCampaignRuleList.add(elementCampaignRule.clone());
            }
            orderFullFreeCampaign.setElementCampaignRuleList(cloneElementCampaignRuleList);
        }

        return orderFullFreeCampaign;
    }

    @Override
    public void compatibleAdaptor() {
        // An existing goodsLimit takes precedence; the legacy lists are converted only when none
        // is set.
        if (goodsLimit != null) {
            return;
        }
        goodsLimit = CampaignUtilsV2.buildGoodsLimitWithExcludeSkuAndCombo(excludeSkuIds, excludeComboIdList);
    }

    public boolean isGoodsAllSuitable() {
        // Any legacy exclude entry means not all goods are suitable, whatever goodsLimit says.
        if (CollectionUtils.isNotEmpty(excludeSkuIds) || CollectionUtils.isNotEmpty(excludeComboIdList)) {
            return false;
        }

        // With no limit or an ALL_SUITABLE limit, every goods limit parsed from the inherited
        // discount goods conditions must also be ALL_SUITABLE; any other limit scope returns
        // false.
        if (goodsLimit == null || goodsLimit.getScope().equals(GoodsLimitScope.ALL_SUITABLE.getValue())) {
            if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
                List<CampaignGoodsLimit> campaignGoodsLimits = IConditionUtils.parseCondition2GoodsLimit(discountGoodsConditionList);
                for (CampaignGoodsLimit campaignGoodsLimit : campaignGoodsLimits) {
                    if (!campaignGoodsLimit.getScope().equals(GoodsLimitScope.ALL_SUITABLE.getValue())) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * value.longValue() drops the fractional part, so 100.9 finds the rule with threshold 100. An
     * empty list or no equal threshold returns null.
     */
    public OrderFullFreeElementCampaignRule findByThresholdValue(BigDecimal value) {
        if (CollectionUtils.isEmpty(elementCampaignRuleList)) {
            return null;
        }
        for (OrderFullFreeElementCampaignRule orderFullFreeElementCampaignRule : elementCampaignRuleList) {
            if (orderFullFreeElementCampaignRule.getThreshold() == value.longValue()) {
                return orderFullFreeElementCampaignRule;
            }
        }

        return null;
    }

    @Override
    public boolean isLowVersionCampaign() {
        // A campaign counts as low version when either legacy exclude list has entries.
        return CollectionUtils.isNotEmpty(excludeSkuIds) || CollectionUtils.isNotEmpty(excludeComboIdList);
    }

    /**
     * One tier: reaching or equalling threshold yields presentCount gifts chosen from
     * presentSkuIdList.
     */
    @ToString
    @EqualsAndHashCode
    @Setter
    @Getter
    public static class OrderFullFreeElementCampaignRule implements Cloneable {
        /**
         * 阶梯金额阈值
         */
        private long threshold;

        /**
         * 赠品数量
         */
        private int presentCount = 1;

        /**
         * 赠品 SKUId 列表
         */
        private List<Long> presentSkuIdList;

        /**
         * Gives the copy its own gift list; a null or empty list becomes a new empty ArrayList.
         */
        @Override
        protected OrderFullFreeElementCampaignRule clone() throws CloneNotSupportedException {
            OrderFullFreeElementCampaignRule elementCampaignRule = (OrderFullFreeElementCampaignRule) super
                    .clone();

            if (CollectionUtils.isEmpty(presentSkuIdList)) {
                elementCampaignRule.setPresentSkuIdList(new ArrayList<>());
            } else {
                elementCampaignRule.setPresentSkuIdList(Lists.newArrayList(presentSkuIdList));
            }

            return elementCampaignRule;
        }

        public boolean isValid() {
            // Needs a positive threshold and at least one gift SKU; presentCount is not checked
            // here and defaults to 1.
            return threshold > 0 && CollectionUtils.isNotEmpty(presentSkuIdList);
        }
    }
}
