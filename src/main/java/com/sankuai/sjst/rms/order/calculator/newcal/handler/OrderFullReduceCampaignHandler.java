/*
 * Turns an order-level full-reduce match result into a discount detail and keeps that detail
 * consistent through the later steps: replacement by a newer match, merging two details, copying
 * the campaign rule, and remapping goods after a split. convertMatchResultToApplyParam stores the
 * highest available threshold on the apply param, and buildDiscountDetail then uses it to pick the
 * level. When that threshold is missing or not positive, buildDiscountDetail recomputes it from
 * the match result through getHighestThreshold. The number of times the discount applies is worked
 * out in one place, getDiscountCount, for both building and replacing.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign.OrderFullReduceLevel;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullReduceMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class OrderFullReduceCampaignHandler extends AbstractCampaignHandler {
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        OrderFullReduceMatchResult fullReduceMatchResult = ((OrderFullReduceMatchResult) param.getMatchResult());
        OrderFullReduceCampaign campaign = fullReduceMatchResult.getCampaign();
        // A null or non-positive threshold on the param falls back to the largest threshold in the
        // available rule list. For example, available levels 100, 200 and 300 give 300, and an
        // empty list gives 0.
        Long preferenceThreshold =
            param.getPreferenceThreshold() == null || param.getPreferenceThreshold() <= 0 ? getHighestThreshold(fullReduceMatchResult) :
                param.getPreferenceThreshold();
        OrderFullReduceLevel rule = getRuleByThreshold(campaign, preferenceThreshold);
        // A null rule means a non-repeatable campaign has no level with the chosen threshold, so
        // no detail is built.
        if (rule == null) {
            return null;
        }
        int discountCount = getDiscountCount(fullReduceMatchResult.isUsable(), campaign.isRepeatable(),
            fullReduceMatchResult.getDiscountCount());
        OrderFullReduceCampaignDetail orderFullReduceCampaignDetail = new OrderFullReduceCampaignDetail();
        orderFullReduceCampaignDetail.setCampaign(campaign);
        // Stores the threshold of the chosen level, not the requested one; for repeatable
        // campaigns this is the first level's threshold.
        orderFullReduceCampaignDetail.setPreferenceThreshold(rule.getThreshold());
        orderFullReduceCampaignDetail.setDiscountCount(discountCount);
        orderFullReduceCampaignDetail.setCampaignType(campaign.getCampaignType());
        orderFullReduceCampaignDetail.setCampaignId(campaign.getCampaignId());
        orderFullReduceCampaignDetail.setDiscountName(campaign.getTitle());
        orderFullReduceCampaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        orderFullReduceCampaignDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        orderFullReduceCampaignDetail.setApplyTime(param.getCurrentApplyTime());

        return new CalculateDiscountBuildResult(orderFullReduceCampaignDetail, null);
    }

    /**
     * Not usable gives 0. Usable and repeatable gives the matched count, for example 3. Usable but
     * not repeatable is capped at 1. Unboxing a null discountCount on the repeatable path would
     * throw NullPointerException.
     */
    private int getDiscountCount(boolean usable, boolean repeatable, Integer discountCount) {
        return usable ? (repeatable ? discountCount : 1) : 0;
    }

    /**
     * A repeatable campaign always takes the first configured level, whatever the threshold is,
     * and an empty level list makes get(0) throw. A non-repeatable campaign takes the first level
     * whose threshold compares equal to the given one, or null if none does.
     */
    private OrderFullReduceLevel getRuleByThreshold(OrderFullReduceCampaign campaign, Long threshold) {
        List<OrderFullReduceCampaign.OrderFullReduceLevel> fullReduceLevels = campaign.getFullReduceLevels();
        if (campaign.isRepeatable()) {
            return fullReduceLevels.get(0);
        } else {
            return fullReduceLevels.stream().filter(e -> e.getThreshold() == threshold).findFirst().orElse(null);
        }
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity calcEntity,
        AbstractCampaignMatchResult matchCampaign, AbstractCampaignDetail prioritizeCampaignDetail) {
        // Type mismatches return null instead of throwing, so this handler only replaces
        // full-reduce details with full-reduce matches.
        if (!(matchCampaign instanceof OrderFullReduceMatchResult) || !(prioritizeCampaignDetail instanceof OrderFullReduceCampaignDetail)) {
            return null;
        }

        OrderFullReduceMatchResult reduceMatchResult = (OrderFullReduceMatchResult) matchCampaign;
        OrderFullReduceCampaignDetail prioritizeFullReduce =
            (OrderFullReduceCampaignDetail) prioritizeCampaignDetail;
        long newHighestThreshold = getHighestThreshold(reduceMatchResult);
        // Builds a fresh detail from the prioritized one so the original is not mutated; only the
        // count and threshold are then overwritten from the new match.
        OrderFullReduceCampaignDetail clone = newDetail(prioritizeFullReduce);
        clone.setDiscountCount(getDiscountCount(reduceMatchResult.isUsable(),
            reduceMatchResult.getCampaign().isRepeatable(), reduceMatchResult.getDiscountCount()));
        clone.setPreferenceThreshold(newHighestThreshold);
        // A count of 0 means the new match is not usable, so no replacement detail is returned.
        if (clone.getDiscountCount() == 0) {
            return null;
        }
        return new CalculateDiscountBuildResult(clone, null);
    }

    /**
     * Linear scan for the maximum threshold, starting from 0. Thresholds that are all zero or
     * negative therefore yield 0, the same as an empty or null list.
     */
    private long getHighestThreshold(OrderFullReduceMatchResult reduceMatchResult) {
        List<OrderFullReduceLevel> availableRuleList = reduceMatchResult.getAvailableRuleList();
        if (CollectionUtils.isEmpty(availableRuleList)) {
            return 0L;
        }
        long newHighestThreshold = 0;
        for (OrderFullReduceLevel orderFullReduceLevel : availableRuleList) {
            if (orderFullReduceLevel.getThreshold() > newHighestThreshold) {
                newHighestThreshold = orderFullReduceLevel.getThreshold();
            }
        }
        return newHighestThreshold;
    }

    /**
     * Field-by-field copy of the scalar fields and the campaign reference. Goods lists such as the
     * main, discount and condition goods are not among the copied fields, so the new detail starts
     * without them.
     */
    private OrderFullReduceCampaignDetail newDetail(OrderFullReduceCampaignDetail prioritizeOrderFullReduce) {
        OrderFullReduceCampaignDetail newDetail = new OrderFullReduceCampaignDetail();
        newDetail.setCampaign(prioritizeOrderFullReduce.getCampaign());
        newDetail.setPreferenceThreshold(prioritizeOrderFullReduce.getPreferenceThreshold());
        newDetail.setDiscountCount(prioritizeOrderFullReduce.getDiscountCount());
        newDetail.setCampaignType(prioritizeOrderFullReduce.getCampaignType());
        newDetail.setCampaignId(prioritizeOrderFullReduce.getCampaignId());
        newDetail.setDiscountNo(prioritizeOrderFullReduce.getDiscountNo());
        newDetail.setRank(prioritizeOrderFullReduce.getRank());
        newDetail.setDiscountName(prioritizeOrderFullReduce.getDiscountName());
        newDetail.setDiscountMode(prioritizeOrderFullReduce.getDiscountMode());
        newDetail.setDiscountAmount(prioritizeOrderFullReduce.getDiscountAmount());
        newDetail.setNeedCheckTime(prioritizeOrderFullReduce.isNeedCheckTime());
        newDetail.setApplyTime(prioritizeOrderFullReduce.getApplyTime());
        return newDetail;
    }

    @Override
    protected void preHandle(CalculateOrderEntity calcEntity, AbstractCampaignDetail campaignDetail) {

    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail main,
        AbstractCampaignDetail vice) {
        // Both casts throw ClassCastException if either detail is not a full-reduce detail.
        OrderFullReduceCampaignDetail orderFullReduceCampaignDetail = (OrderFullReduceCampaignDetail) main;
        OrderFullReduceCampaignDetail orderFullReduceCampaignDetailVice = (OrderFullReduceCampaignDetail) vice;

        // Merges into main in place, returning the same object. The main goods lists are combined
        // through the inherited aggregateGoodsDetailBean, and the counts and amounts are summed.
        // For example, counts 1 and 2 with amounts 500 and 300 give 3 and 800. The vice detail
        // itself is not modified.
        orderFullReduceCampaignDetail.setMainGoodsList(
            aggregateGoodsDetailBean(orderFullReduceCampaignDetail.getMainGoodsList(),
                orderFullReduceCampaignDetailVice.getMainGoodsList()));
        orderFullReduceCampaignDetail.setDiscountCount(
            orderFullReduceCampaignDetail.getDiscountCount() + orderFullReduceCampaignDetailVice.getDiscountCount());
        orderFullReduceCampaignDetail.setDiscountAmount(
            orderFullReduceCampaignDetail.getDiscountAmount() + orderFullReduceCampaignDetailVice.getDiscountAmount());

        return orderFullReduceCampaignDetail;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail clonedCampaignDetail, AbstractCampaignDetail prioritizeCampaignDetail) {
        OrderFullReduceCampaignDetail clonedFullReduceDetail =
            (OrderFullReduceCampaignDetail) clonedCampaignDetail;
        OrderFullReduceCampaignDetail prioritizeFullReduce =
            (OrderFullReduceCampaignDetail) prioritizeCampaignDetail;
        // Only the campaign reference is carried over; every other field of the cloned detail
        // stays as it was.
        clonedFullReduceDetail.setCampaign(prioritizeFullReduce.getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> splitGoodsList,
        AbstractCampaignDetail campaignDetail, Map<String, List<CalculateGoodsEntity>> oggNoMapGoodsMap) {
        // Nothing to remap when both goods lists are empty, so the detail is returned unchanged.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) &&
                CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }
        // Indexes the split goods by their number so SplitGoodsUtil can map each old goods detail
        // to its split replacements through oggNoMapGoodsMap.
        Map<String, CalculateGoodsEntity> genOggNoOggMap = CalculateGoodsUtil.mapGoodsByNo(splitGoodsList);
        // The lists are copied before being handed to SplitGoodsUtil, and the results are set back
        // on the detail, which is mutated and returned.
        List discountGoodsList = Lists.newArrayList(campaignDetail.getDiscountGoodsDetailList());
        List conditionGoodsList = Lists.newArrayList(campaignDetail.getConditionGoodsDetailList());
        if (CollectionUtils.isNotEmpty(discountGoodsList)) {
            discountGoodsList = SplitGoodsUtil.generateNewGoodsDetailBean(genOggNoOggMap, oggNoMapGoodsMap, discountGoodsList);
            campaignDetail.setDiscountGoodsDetailList(discountGoodsList);

        }
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            conditionGoodsList = SplitGoodsUtil.generateNewGoodsDetailBean(genOggNoOggMap, oggNoMapGoodsMap, conditionGoodsList);
            campaignDetail.setConditionGoodsDetailList(conditionGoodsList);
        }
        return campaignDetail;
    }

    @Override
    public CalculateCampaignApplyParam convertMatchResultToApplyParam(AbstractCampaignMatchResult matchResult,
        CalculateOrderEntity calcEntity, CalculateLocalOptimalParam calParam, CalculateLocalOptimalContext context) {
        // The base param is built first. A non-full-reduce match then discards it and returns
        // null.
        CalculateCampaignApplyParam applyParam = super.convertMatchResultToApplyParam(matchResult, calcEntity, calParam, context);
        if (!(matchResult instanceof OrderFullReduceMatchResult)) {
            return null;
        }
        OrderFullReduceMatchResult prioritizeFullReducedMatchResult = (OrderFullReduceMatchResult) matchResult;
        List<OrderFullReduceLevel> levels = prioritizeFullReducedMatchResult.getAvailableRuleList();
        long maxThreshold = 0;
        // Same maximum-threshold scan as getHighestThreshold, but a null rule list here would
        // throw rather than give 0.
        for (OrderFullReduceLevel level : levels) {
            if (level.getThreshold() > maxThreshold) {
                maxThreshold = level.getThreshold();
            }
        }
        // buildDiscountDetail reads this value to choose the level; 0 makes it recompute the
        // highest threshold itself.
        applyParam.setPreferenceThreshold(maxThreshold);
        return applyParam;
    }

    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        return null;
    }

}
