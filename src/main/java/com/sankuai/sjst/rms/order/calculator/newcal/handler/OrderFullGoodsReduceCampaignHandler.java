/*
 * Turns a matched order-level campaign into a detail that lists the discounted goods, and keeps
 * that detail current as the order changes. buildDiscountDetail adds the param's discount goods to
 * the order and records them as detail beans, with a count of one unless the campaign is
 * repeatable. doReplace rebuilds a detail from a fresh match result, but keeps nothing when its
 * threshold is no longer reachable or its goods are gone. aggregateCampaignDetail and
 * handleAfterSplit merge two details, or remap one after goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullGoodsReduceMatchResult;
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
 * @description 满减活动计算处理器
 */
public class OrderFullGoodsReduceCampaignHandler extends AbstractCampaignHandler {
    @Override
    protected String preApply(CalculateCampaignApplyParam applyParam) {
        return doRemoveSameDetailAndGoodsBeforeApply(applyParam);
    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam applyParam) {
        // 把折扣菜加进order
        addDiscountGoodsToOrder(applyParam.getOrder(), applyParam.getDiscountGoodsList());
        final OrderFullGoodsReduceMatchResult matchResult = (OrderFullGoodsReduceMatchResult) applyParam.getMatchResult();
        OrderFullGoodsReduceCampaign campaign = matchResult.getCampaign();
        final OrderFullGoodsReduceElementCampaignRule ladderCampaignRule = getRuleByThreshold(campaign, applyParam.getPreferenceThreshold());
        if (ladderCampaignRule == null) {
            return null;
        }
        int discountCount = 1;
        // The count comes straight from the match result here. The campaign's goods quantity plays
        // no part in it.
        if (campaign.isRepeatable()) {
            // 可叠加时折扣次数同matchResult，不可叠加则固定1次
            discountCount = matchResult.getDiscountCount();
        }
        // 主赠均为单品的goodsList
        List<CalculateGoodsEntity> simpleGoodsList = this.buildMainDiscountGoodsList(applyParam.getDiscountGoodsList());
        OrderFullGoodsReduceCampaignDetail campaignDetail = new OrderFullGoodsReduceCampaignDetail();
        campaignDetail.setCampaign(campaign);
        // The threshold stored is the apply param's value as given, even for repeatable campaigns,
        // where getRuleByThreshold ignored it.
        campaignDetail.setPreferenceThreshold(applyParam.getPreferenceThreshold());
        campaignDetail.setDiscountCount(discountCount);
        campaignDetail.setCampaignType(campaign.getCampaignType());
        campaignDetail.setCampaignId(campaign.getCampaignId());
        campaignDetail.setDiscountName(campaign.getTitle());
        campaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        // The discounted goods are stored as detail beans built from the single-item goods list.
        campaignDetail.setDiscountGoodsList(CalculateGoodsUtil.convertGoods2Detail(simpleGoodsList));
        campaignDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        campaignDetail.setApplyTime(applyParam.getCurrentApplyTime());
        return new CalculateDiscountBuildResult(campaignDetail, null);
    }

    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail campaignDetail) {
        // 移除折扣菜及其关联菜品
        final OrderFullGoodsReduceCampaignDetail fullGoodsReduceCampaignDetail = (OrderFullGoodsReduceCampaignDetail) campaignDetail;
        final List<String> allPreAdjustGoodsList = order.listRootRelatedGoodsNoList(fullGoodsReduceCampaignDetail.getDiscountGoodsNoList());
        order.removeGoodsByNo(allPreAdjustGoodsList);
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order, AbstractCampaignMatchResult campaignMatchResult, AbstractCampaignDetail campaignDetail) {
        if (!(campaignMatchResult instanceof OrderFullGoodsReduceMatchResult)
                || !(campaignDetail instanceof OrderFullGoodsReduceCampaignDetail)) {
            return null;
        }
        final OrderFullGoodsReduceMatchResult fullGoodsReduceMatchResult = (OrderFullGoodsReduceMatchResult) campaignMatchResult;
        final OrderFullGoodsReduceCampaignDetail fullGoodsReduceCampaignDetail = (OrderFullGoodsReduceCampaignDetail) campaignDetail;
        final OrderFullGoodsReduceCampaign fullGoodsReduceCampaign = fullGoodsReduceCampaignDetail.getCampaign();
        Integer newDiscountCount = 1;
        // Only a repeatable campaign takes the new match's count. A non-repeatable one is fixed at
        // 1, whatever the match says.
        if (fullGoodsReduceCampaign.isRepeatable()) {
            // 可叠加时折扣次数同matchResult，不可叠加则固定1次
            newDiscountCount = fullGoodsReduceMatchResult.getDiscountCount();
        }
        // 判断最高阶梯是否小于当前活动设置的阶梯，如是则不替换
        Long maxThreshold = getHighestThreshold(fullGoodsReduceMatchResult);
        // The detail's threshold must still be reachable. For example, a detail at 300 with
        // available thresholds 100 and 200 returns null, while a detail at 200 proceeds.
        if (fullGoodsReduceCampaignDetail.getPreferenceThreshold() > maxThreshold) {
            return null;
        }
        final List<CalculateGoodsEntity> newDiscountGoodsList = CalculateGoodsUtil.getNewReduceGoodsListByGoodsNo(order,
                fullGoodsReduceCampaignDetail.getDiscountGoodsNoList());
        // If none of the detail's goods numbers can be resolved into reduce goods from the order,
        // there is nothing to discount and no detail is returned.
        if (CollectionUtils.isEmpty(newDiscountGoodsList)) {
            return null;
        }
        // 复制原detail，更新折扣次数和折扣菜
        OrderFullGoodsReduceCampaignDetail newCampaignDetail = newDetail(fullGoodsReduceCampaignDetail);
        newCampaignDetail.setDiscountCount(newDiscountCount);
        newCampaignDetail.setDiscountGoodsList(CalculateGoodsUtil.convertGoods2Detail(newDiscountGoodsList));
        return new CalculateDiscountBuildResult(newCampaignDetail, null);
    }

    /**
     * Returns the largest threshold among the available rules. An empty list gives 0, so any
     * detail with a positive threshold is then rejected by doReplace.
     */
    private long getHighestThreshold(OrderFullGoodsReduceMatchResult fullGoodsReduceMatchResult) {
        long maxThreshold = 0L;
        for (OrderFullGoodsReduceElementCampaignRule rule : fullGoodsReduceMatchResult.getAvailableRuleList()) {
            if (rule.getThreshold() > maxThreshold) {
                maxThreshold = rule.getThreshold();
            }
        }
        return maxThreshold;
    }

    /**
     * Builds a fresh detail whose fields all come from the current one, including the main goods
     * list and discount goods list. doReplace can then change the count and goods without touching
     * the original object.
     */
    private OrderFullGoodsReduceCampaignDetail newDetail(OrderFullGoodsReduceCampaignDetail currentDetail) {
        OrderFullGoodsReduceCampaignDetail newDetail = new OrderFullGoodsReduceCampaignDetail();
        newDetail.setCampaign(currentDetail.getCampaign());
        newDetail.setPreferenceThreshold(currentDetail.getPreferenceThreshold());
        newDetail.setDiscountCount(currentDetail.getDiscountCount());
        newDetail.setDiscountGoodsList(currentDetail.getDiscountGoodsList());
        newDetail.setMainGoodsList(currentDetail.getMainGoodsList());
        newDetail.setCampaignType(currentDetail.getCampaignType());
        newDetail.setCampaignId(currentDetail.getCampaignId());
        newDetail.setDiscountNo(currentDetail.getDiscountNo());
        newDetail.setRank(currentDetail.getRank());
        newDetail.setDiscountName(currentDetail.getDiscountName());
        newDetail.setDiscountMode(currentDetail.getDiscountMode());
        newDetail.setDiscountAmount(currentDetail.getDiscountAmount());
        newDetail.setNeedCheckTime(currentDetail.isNeedCheckTime());
        newDetail.setApplyTime(currentDetail.getApplyTime());
        return newDetail;
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail oldDetail, AbstractCampaignDetail newDetail) {
        OrderFullGoodsReduceCampaignDetail discountCampaignDetail = (OrderFullGoodsReduceCampaignDetail) oldDetail;
        OrderFullGoodsReduceCampaignDetail newDiscountCampaignDetail = (OrderFullGoodsReduceCampaignDetail) newDetail;
        discountCampaignDetail.setMainGoodsList(this.aggregateGoodsDetailBean(discountCampaignDetail.getMainGoodsList(),
                newDiscountCampaignDetail.getMainGoodsList()));
        discountCampaignDetail.setDiscountCount(discountCampaignDetail.getDiscountCount() + newDiscountCampaignDetail.getDiscountCount());
        discountCampaignDetail.setDiscountGoodsList(this.aggregateGoodsDetailBean(discountCampaignDetail.getDiscountGoodsList(), newDiscountCampaignDetail.getDiscountGoodsList()));
        discountCampaignDetail.setDiscountAmount(discountCampaignDetail.getDiscountAmount() + newDiscountCampaignDetail.getDiscountAmount());
        return discountCampaignDetail;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail targetCampaignDetail,
            AbstractCampaignDetail fromCampaignDetail) {
        ((OrderFullGoodsReduceCampaignDetail) targetCampaignDetail).setCampaign(((OrderFullGoodsReduceCampaignDetail) fromCampaignDetail).getCampaign());
    }

    /**
     * A repeatable campaign always uses its first rule. Otherwise the threshold is matched with
     * Long.equals, so a null threshold matches nothing and null is returned.
     */
    private OrderFullGoodsReduceElementCampaignRule getRuleByThreshold(OrderFullGoodsReduceCampaign campaign, Long preferenceThreshold) {
        final List<OrderFullGoodsReduceElementCampaignRule> ruleList = campaign.getElementRuleList();
        if (campaign.isRepeatable()) {
            // 可叠加规则，直接选第一个
            return ruleList.get(0);
        }
        for (final OrderFullGoodsReduceElementCampaignRule rule : ruleList) {
            if (rule.getThreshold().equals(preferenceThreshold)) {
                return rule;
            }
        }
        return null;
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> newSplitGoodList,
                                                   AbstractCampaignDetail campaignDetail,
                                                   Map<String, List<CalculateGoodsEntity>> goodsNoOfNewGoodsLists) {
        // Nothing to remap when both lists are empty, so the detail is returned unchanged.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) &&
                CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }
        Map<String, CalculateGoodsEntity> goodsNoToGoodsMap = CalculateGoodsUtil.mapGoodsByNo(newSplitGoodList);

        // Copies are taken first so the rebuild reads the pre-split beans rather than the lists
        // the setters are about to replace.
        List<GoodsDetailBean> discountGoodsList = Lists.newArrayList(campaignDetail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList(campaignDetail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(discountGoodsList)) {
            campaignDetail.setDiscountGoodsDetailList(
                    SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoToGoodsMap, goodsNoOfNewGoodsLists, discountGoodsList));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            campaignDetail.setConditionGoodsDetailList(
                    SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoToGoodsMap, goodsNoOfNewGoodsLists, conditionGoodsList));
        }

        return campaignDetail;
    }

}
