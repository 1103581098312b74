/*
 * Handles order-level full-discount campaigns, whose levels are keyed by a threshold.
 * buildDiscountDetail uses the requested preference threshold when it is positive, and otherwise
 * the highest threshold among the match result's available rules. It then builds a detail for the
 * level whose threshold equals that value. doReplace copies an existing detail and raises its
 * threshold to the highest available one. Aggregation merges main goods and sums amounts, and
 * split handling rebuilds the discount and condition goods lists; the pre-apply and pre-handle
 * hooks do nothing.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullDiscountMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * @ClassName : OrderFullDiscountCampaignHandler
 * @Description : 满折
 */

public class OrderFullDiscountCampaignHandler extends AbstractCampaignHandler {

    /**
     * There is no pre-apply step for this campaign type, so null is returned.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam calculateCampaignApplyParam) {
        return null;
    }

    /**
     * The order is left unchanged before handling.
     */
    @Override
    protected void preHandle(CalculateOrderEntity orderBo, AbstractCampaignDetail detail) {

    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam calculateCampaignApplyParam) {
        OrderFullDiscountMatchResult matchResult = (OrderFullDiscountMatchResult)
                calculateCampaignApplyParam.getMatchResult();
        OrderFullDiscountCampaign campaign = matchResult.getCampaign();
        //根据match结果得到要计算的规则
        long preferenceThreshold;
        // A null or non-positive preference falls back to the highest available threshold.
        // Example: with available thresholds 100, 200 and 300, a preference of null or 0 picks
        // 300, while a preference of 200 picks 200.
        if (null != calculateCampaignApplyParam.getPreferenceThreshold() &&
                calculateCampaignApplyParam.getPreferenceThreshold() > 0) {
            preferenceThreshold = calculateCampaignApplyParam.getPreferenceThreshold();
        } else {
            preferenceThreshold = getHighestThreshold(matchResult);
        }
        OrderFullDiscountCampaign.OrderFullDiscountLevel rule = getRuleByThreshold(campaign, preferenceThreshold);

        // Null is returned when no level has exactly that threshold. With an empty available list
        // the fallback is 0, so this happens unless some level's threshold is 0.
        if (rule == null) {
            return null;
        }

        OrderFullDiscountCampaignDetail detail = new OrderFullDiscountCampaignDetail();
        detail.setCampaign(campaign);
        detail.setPreferenceThreshold(rule.getThreshold());

        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setNeedCheckTime(calculateCampaignApplyParam.isNonExpiredCampaign());
        detail.setApplyTime(calculateCampaignApplyParam.getCurrentApplyTime());
        return new CalculateDiscountBuildResult(detail, null);
    }


    /**
     * Scans the campaign's full level list in order and returns the first level whose threshold
     * equals the given value.
     */
    private OrderFullDiscountCampaign.OrderFullDiscountLevel getRuleByThreshold(OrderFullDiscountCampaign campaign,
            Long preferenceThreshold) {
        List<OrderFullDiscountCampaign.OrderFullDiscountLevel> ruleList = campaign.getElementRuleList();

        for (OrderFullDiscountCampaign.OrderFullDiscountLevel rule : ruleList) {
            if (rule.getThreshold() == preferenceThreshold) {
                return rule;
            }
        }
        return null;
    }


    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order,
            AbstractCampaignMatchResult matchResult, AbstractCampaignDetail campaignDetail) {

        // Unlike the full-addition handler, the arguments are cast without a type check, so a
        // mismatched type throws ClassCastException.
        OrderFullDiscountMatchResult fullDiscountMatchResult = (OrderFullDiscountMatchResult) matchResult;
        OrderFullDiscountCampaignDetail fullDiscountCampaignDetail = (OrderFullDiscountCampaignDetail) campaignDetail;

        //取可用规则中的最高门槛
        long highestThreshold = getHighestThreshold(fullDiscountMatchResult);

        OrderFullDiscountCampaignDetail resultDetail = newDetail(fullDiscountCampaignDetail);
        resultDetail.setPreferenceThreshold(highestThreshold);

        // The discount count is read from the copy, and a count of zero yields no replacement.
        if (resultDetail.getDiscountCount() == 0) {
            return null;
        } else {
            return new CalculateDiscountBuildResult(resultDetail, null);
        }
    }

    /**
     * Starts from 0, so only positive thresholds can be chosen; an empty available list returns 0.
     */
    private long getHighestThreshold(OrderFullDiscountMatchResult fullDiscountMatchResult) {
        long highestThreshold = 0;
        for (OrderFullDiscountCampaign.OrderFullDiscountLevel rule : fullDiscountMatchResult.getAvailableRuleList()) {
            if (rule.getThreshold() > highestThreshold) {
                highestThreshold = rule.getThreshold();
            }
        }
        return highestThreshold;
    }

    /**
     * The copy shares the campaign and main goods list references with the origin; identity, rank,
     * amount, mode and timing fields are copied across.
     */
    private OrderFullDiscountCampaignDetail newDetail(OrderFullDiscountCampaignDetail origin) {
        OrderFullDiscountCampaignDetail rest = new OrderFullDiscountCampaignDetail();
        rest.setCampaign(origin.getCampaign());
        rest.setPreferenceThreshold(origin.getPreferenceThreshold());
        rest.setMainGoodsList(origin.getMainGoodsList());

        rest.setCampaignType(origin.getCampaignType());
        rest.setCampaignId(origin.getCampaignId());
        rest.setDiscountNo(origin.getDiscountNo());
        rest.setRank(origin.getRank());
        rest.setDiscountName(origin.getDiscountName());
        rest.setDiscountMode(origin.getDiscountMode());
        rest.setDiscountAmount(origin.getDiscountAmount());
        rest.setNeedCheckTime(origin.isNeedCheckTime());
        rest.setApplyTime(origin.getApplyTime());

        return rest;
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail targetDetail,
            AbstractCampaignDetail mergeFromDetail) {
        // Only the main goods and the discount amount are combined; the target's threshold and
        // other fields stay as they were. The target is returned after being updated in place.
        OrderFullDiscountCampaignDetail target = (OrderFullDiscountCampaignDetail) targetDetail;
        OrderFullDiscountCampaignDetail mergeFrom = (OrderFullDiscountCampaignDetail) mergeFromDetail;

        List<GoodsDetailBean> mainGoodsDetailList = aggregateGoodsDetailBean(target.getMainGoodsList(),
                mergeFrom.getMainGoodsList());

        target.setMainGoodsList(mainGoodsDetailList);

        target.setDiscountAmount(target.getDiscountAmount() + mergeFrom.getDiscountAmount());
        return target;
    }

    /**
     * Only the campaign reference is copied from the source detail.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail targetDetail, AbstractCampaignDetail sourceDetail) {
        ((OrderFullDiscountCampaignDetail) targetDetail).setCampaign(((OrderFullDiscountCampaignDetail) sourceDetail)
                .getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> goodsEntityList,
            AbstractCampaignDetail abstractCampaignDetail, Map<String, List<CalculateGoodsEntity>> noToAfterSplitGoodsMap) {

        // When both goods lists are empty, the detail is returned untouched.
        if (CollectionUtils.isEmpty(abstractCampaignDetail.getDiscountGoodsDetailList()) && CollectionUtils
                .isEmpty(abstractCampaignDetail.getConditionGoodsDetailList())) {
            return abstractCampaignDetail;
        }

        Map<String, CalculateGoodsEntity> goodsNoToGoodsMap = CalculateGoodsUtil.mapGoodsByNo(goodsEntityList);
        // Copies of both lists are taken first, and each non-empty list is then rebuilt separately
        // from the split goods map.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(abstractCampaignDetail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> conditionGoodsDetailList = Lists.newArrayList(abstractCampaignDetail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            abstractCampaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoToGoodsMap,
                    noToAfterSplitGoodsMap, discountGoodsDetailList));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsDetailList)) {
            abstractCampaignDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoToGoodsMap,
                    noToAfterSplitGoodsMap, conditionGoodsDetailList));
        }
        return abstractCampaignDetail;
    }

}
