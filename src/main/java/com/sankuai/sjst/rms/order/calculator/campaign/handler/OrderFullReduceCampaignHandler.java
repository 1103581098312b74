/*
 * Handles a threshold-based order campaign whose detail holds a discount count and a threshold but
 * no discount goods, and which adds nothing to the order. buildDiscountDetail uses the requested
 * threshold or, when none is given, the highest available one, finds the matching level, and
 * builds a fresh detail. doReplace copies an existing detail, refreshes its count and threshold
 * from a new match result, and drops it when the count is 0. Both paths share getHighestThreshold
 * and getDiscountCount, while preApply and preHandle leave the order untouched.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullReduceMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 满减活动
 */
public class OrderFullReduceCampaignHandler extends AbstractCampaignHandler {

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam campaignApplyParam) {
        // The cast assumes the apply parameter carries this campaign's match result; any other
        // type throws ClassCastException.
        OrderFullReduceMatchResult matchResult = (OrderFullReduceMatchResult) campaignApplyParam.getMatchResult();
        OrderFullReduceCampaign campaign = matchResult.getCampaign();
        // 未指定优惠门槛时使用最高可用门槛
        long finalRuleThreshold = campaignApplyParam.getPreferenceThreshold() != null
                && campaignApplyParam.getPreferenceThreshold() > 0 ?
                campaignApplyParam.getPreferenceThreshold() : getHighestThreshold(matchResult);
        // 按门槛获取规则
        OrderFullReduceCampaign.OrderFullReduceLevel rule = getRuleByThreshold(campaign, finalRuleThreshold);
        // A null rule means no level passed the lookup, so the apply step gets null instead of a
        // detail.
        if (rule == null) {
            // 不达标
            return null;
        }
        // Unlike doReplace, this path still writes a count of 0 from an unusable match into the
        // returned detail.
        int finalDiscountCount = getDiscountCount(matchResult.isUsable(),
                campaign.isRepeatable(), matchResult.getDiscountCount());
        OrderFullReduceCampaignDetail detail = new OrderFullReduceCampaignDetail();
        detail.setCampaign(campaign);
        // Stores the level's own threshold. For a repeatable campaign this is the first level's
        // threshold, for example 100 even when 300 was chosen above.
        detail.setPreferenceThreshold(rule.getThreshold());
        detail.setDiscountCount(finalDiscountCount);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setNeedCheckTime(campaignApplyParam.isNonExpiredCampaign());
        detail.setApplyTime(campaignApplyParam.getCurrentApplyTime());
        // The second argument of DiscountBuildResult is null in every result this handler builds.
        return new DiscountBuildResult(detail, null);
    }

    /**
     * 获取实际满减次数，不可用时为0
     */
    private int getDiscountCount(boolean isUsable, boolean isRepeatable, Integer discountCount) {
        int finalDiscountCount = 0;
        if (isUsable) {
            // 可重复达标时使用实际达标数
            finalDiscountCount = isRepeatable ? discountCount : 1;
        }
        return finalDiscountCount;
    }

    /**
     * 按门槛获取规则
     */
    private OrderFullReduceCampaign.OrderFullReduceLevel getRuleByThreshold(OrderFullReduceCampaign campaign, Long preferenceThreshold) {
        List<OrderFullReduceCampaign.OrderFullReduceLevel> ruleList = campaign.getFullReduceLevels();
        // 可重复，取第一个规则
        if (campaign.isRepeatable()) {
            // Repeatable campaigns use the first level whatever threshold was chosen, so the level
            // list must not be empty.
            return ruleList.get(0);
        }

        // 不可重复，取门槛相同的规则
        for (OrderFullReduceCampaign.OrderFullReduceLevel i : ruleList) {
            // For a non-repeatable campaign, the first level that passes this comparison with the
            // chosen value is returned; if none passes, the result is null.
            if (i.getThreshold() == preferenceThreshold) {
                return i;
            }

        }
        return null;
    }

    @Override
    protected String preApply(CampaignApplyParam campaignApplyParam) {
        // Nothing is removed before apply, because this handler places no goods on the order.
        return null;
    }

    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult campaignMatchResult, AbstractCampaignDetail campaignDetail) {
        if (!(campaignMatchResult instanceof OrderFullReduceMatchResult && campaignDetail instanceof OrderFullReduceCampaignDetail)) {
            return null;
        }
        OrderFullReduceMatchResult beforeMatchResult = (OrderFullReduceMatchResult) campaignMatchResult;
        OrderFullReduceCampaignDetail beforeDetail = (OrderFullReduceCampaignDetail) campaignDetail;
        // 获取最高可用门槛
        long highestThreshold = getHighestThreshold(beforeMatchResult);
        OrderFullReduceCampaignDetail detail = newDetail(beforeDetail);
        // The count is recomputed from the new match whatever the old detail held. For example, an
        // unusable match gives 0, and the detail is then dropped below.
        detail.setDiscountCount(getDiscountCount(beforeMatchResult.isUsable(),
                beforeMatchResult.getCampaign().isRepeatable(), beforeMatchResult.getDiscountCount()));
        detail.setPreferenceThreshold(highestThreshold);
        //  满减次数为0时活动不可用
        if (detail.getDiscountCount().intValue() == 0) {
            return null;
        }
        return new DiscountBuildResult(detail, null);
    }

    /**
     * 获取最高可用门槛
     */
    private long getHighestThreshold(OrderFullReduceMatchResult beforeMatchResult) {
        long finalRuleThreshold = 0;
        List<OrderFullReduceCampaign.OrderFullReduceLevel> availableRuleList =
                beforeMatchResult.getAvailableRuleList();
        if (CollectionUtils.isEmpty(availableRuleList)) {
            // 没有可用门槛，门槛设置为0
            return 0;
        }

        // The scan keeps the largest threshold; for example, 50, 150 and 100 give 150.
        for (OrderFullReduceCampaign.OrderFullReduceLevel level : availableRuleList) {
            if (level.getThreshold() > finalRuleThreshold) {
                finalRuleThreshold = level.getThreshold();
            }
        }
        return finalRuleThreshold;
    }

    /**
     * Copies the old detail's campaign, threshold, count, identifiers, rank, name, mode, amount
     * and time fields into a new object. No goods lists are copied, unlike the goods-reduce
     * handler's copy.
     */
    private OrderFullReduceCampaignDetail newDetail(OrderFullReduceCampaignDetail beforeDetail) {
        OrderFullReduceCampaignDetail newDetail = new OrderFullReduceCampaignDetail();
        newDetail.setCampaign(beforeDetail.getCampaign());
        newDetail.setPreferenceThreshold(beforeDetail.getPreferenceThreshold());
        newDetail.setDiscountCount(beforeDetail.getDiscountCount());
        newDetail.setCampaignType(beforeDetail.getCampaignType());
        newDetail.setCampaignId(beforeDetail.getCampaignId());
        newDetail.setDiscountNo(beforeDetail.getDiscountNo());
        newDetail.setRank(beforeDetail.getRank());
        newDetail.setDiscountName(beforeDetail.getDiscountName());
        newDetail.setDiscountMode(beforeDetail.getDiscountMode());
        newDetail.setDiscountAmount(beforeDetail.getDiscountAmount());
        newDetail.setNeedCheckTime(beforeDetail.isNeedCheckTime());
        newDetail.setApplyTime(beforeDetail.getApplyTime());
        return newDetail;
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail currentDetail, AbstractCampaignDetail nextDetail) {
        // Merges next into current in place and returns current. Only the main goods, count and
        // amount are combined; for example, amounts 5 and 3 give 8.
        OrderFullReduceCampaignDetail current = (OrderFullReduceCampaignDetail) currentDetail;
        OrderFullReduceCampaignDetail next = (OrderFullReduceCampaignDetail) nextDetail;
        // 对主商品的聚合
        current.setMainGoodsList(aggregateGoodsDetailBean(current.getMainGoodsList(), next.getMainGoodsList()));
        // 折扣次数
        current.setDiscountCount(current.getDiscountCount() + next.getDiscountCount());
        // 活动金额
        current.setDiscountAmount(current.getDiscountAmount() + next.getDiscountAmount());
        return current;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail currentDetail, AbstractCampaignDetail duplicate) {
        OrderFullReduceCampaignDetail currentFullDetail = (OrderFullReduceCampaignDetail)currentDetail;
        OrderFullReduceCampaignDetail duplicateFullDetail = (OrderFullReduceCampaignDetail)duplicate;
        // Only the campaign object is taken from the duplicate; the threshold and count stay on
        // the current detail.
        currentFullDetail.setCampaign(duplicateFullDetail.getCampaign());
    }


    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> orderGoods,
        AbstractCampaignDetail detail, Map<String, List<OrderGoods>> goodsNewsMap) {
        // With no discount goods and no condition goods there is nothing to remap, so the detail
        // is returned untouched.
        if (CollectionUtils.isEmpty(detail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(detail.getConditionGoodsDetailList())) {
            return detail;
        }
        Map<String, OrderGoods> goodsNoMap = OrderGoodsUtils.mapGoodsByNo(orderGoods);

        // Both lists are copied before either setter runs, and only non-empty lists are rebuilt
        // against goodsNewsMap. The same detail is modified and returned.
        ArrayList mainGoodsList = Lists.newArrayList(detail.getDiscountGoodsDetailList());
        ArrayList conditionGoodsList = Lists.newArrayList(detail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(mainGoodsList)) {
            detail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoMap, goodsNewsMap, mainGoodsList));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            detail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoMap, goodsNewsMap, conditionGoodsList));
        }

        return detail;
    }

    /**
     * Does nothing: buildDiscountDetail adds no goods to the order, so there are no goods to strip
     * from it.
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail oldDetail) {

    }

}
