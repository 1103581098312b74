/*
 * Handles a threshold-based order campaign whose reward is a set of discount goods placed on the
 * order. buildDiscountDetail adds those goods to the order, picks the rule for the chosen
 * threshold, and builds a new detail holding the goods and the discount count. doReplace re-checks
 * an existing detail against a fresh match result and the goods still on the order, and returns
 * either a refreshed copy or null. preHandle strips the old discount goods and their related goods
 * from the order, while aggregateCampaignDetail and handleAfterSplit merge or rebuild the goods
 * lists held by details.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullGoodsReduceMatchResult;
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
 * 订单满减商品活动
 */
public class OrderFullGoodsReduceCampaignHandler extends AbstractCampaignHandler {

    @Override
    protected String preApply(CampaignApplyParam campaignApplyParam) {
        // Passes the whole apply parameter to the inherited step and returns its String result
        // unchanged.
        return doRemoveSameDetailAndGoodsBeforeApply(campaignApplyParam);
    }

    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult campaignMatchResult, AbstractCampaignDetail campaignDetail) {
        // If either object belongs to another campaign type, the result is null, which is the same
        // value returned when the detail can no longer be used.
        if (!(campaignMatchResult instanceof OrderFullGoodsReduceMatchResult && campaignDetail instanceof OrderFullGoodsReduceCampaignDetail)) {
            return null;
        }
        OrderFullGoodsReduceMatchResult beforeMatchResult = (OrderFullGoodsReduceMatchResult) campaignMatchResult;
        OrderFullGoodsReduceCampaignDetail beforeDetail = (OrderFullGoodsReduceCampaignDetail) campaignDetail;

        OrderFullGoodsReduceCampaign beforeCampaign = beforeDetail.getCampaign();
        // A non-repeatable campaign always counts one use, while a repeatable one takes its count
        // from the new match; for example, a match count of 3 gives 3.
        Integer newDiscountCount = 1;
        if (beforeCampaign.isRepeatable()) {
            newDiscountCount = beforeMatchResult.getDiscountCount();
        }
        // 若当前使用标准比匹配结果的最高标准高，则不可用
        Long highestThreshold = getHighestThreshold(beforeMatchResult);
        // For example, with available thresholds 100 and 200, a detail at 300 is dropped and one
        // at 200 is kept. With no available rules the highest threshold is 0, so any positive
        // threshold is dropped.
        if (beforeDetail.getPreferenceThreshold() > highestThreshold) {
            return null;
        }

        // 判断活动中的单品是否在餐单上还存在
        List<OrderGoods> newReduceGoodsList = OrderGoodsUtils.getNewReduceGoodsListByGoodsNo(order, beforeDetail.getDiscountGoodsNoList());
        if (CollectionUtils.isEmpty(newReduceGoodsList)) {
            return null;
        }
        // The copy keeps every other field of the old detail, such as the discount amount and the
        // main goods list; only the count and the discount goods are refreshed from the current
        // order.
        OrderFullGoodsReduceCampaignDetail detail = newDetail(beforeDetail);
        detail.setDiscountCount(newDiscountCount);
        detail.setDiscountGoodsList(OrderGoodsUtils.convertGoods2Detail(newReduceGoodsList));
        // The second argument of DiscountBuildResult is null in every result this handler builds.
        return new DiscountBuildResult(detail, null);
    }

    /**
     * 返回可用规则中的最高门槛，无可用规则时为0
     */
    private long getHighestThreshold(OrderFullGoodsReduceMatchResult beforeMatchResult) {
        long beforeHighestThreshold = 0;
        // A linear scan for the maximum; for example, thresholds 100, 300 and 200 give 300.
        // Because the scan starts from 0, a non-positive threshold never wins.
        for (OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule element : beforeMatchResult.getAvailableRuleList()) {
            if (element.getThreshold() > beforeHighestThreshold) {
                beforeHighestThreshold = element.getThreshold();
            }
        }
        return beforeHighestThreshold;
    }

    /**
     * Creates a fresh detail that carries the old detail's fields, so doReplace can overwrite the
     * count and the goods without calling setters on the old object.
     */
    private OrderFullGoodsReduceCampaignDetail newDetail(OrderFullGoodsReduceCampaignDetail beforeDetail) {
        OrderFullGoodsReduceCampaignDetail newDetail = new OrderFullGoodsReduceCampaignDetail();
        newDetail.setCampaign(beforeDetail.getCampaign());
        newDetail.setPreferenceThreshold(beforeDetail.getPreferenceThreshold());
        newDetail.setDiscountCount(beforeDetail.getDiscountCount());
        newDetail.setDiscountGoodsList(beforeDetail.getDiscountGoodsList());
        newDetail.setMainGoodsList(beforeDetail.getMainGoodsList());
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
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam campaignApplyParam) {
        // The campaign's discount goods are added to the order first, so this happens even when
        // the rule lookup below returns null.
        addDiscountGoodsToOrder(campaignApplyParam.getOrder(), campaignApplyParam.getDiscountGoodsList());

        // The cast assumes the apply parameter carries this campaign's match result; any other
        // type throws ClassCastException.
        OrderFullGoodsReduceMatchResult matchResult = (OrderFullGoodsReduceMatchResult) campaignApplyParam.getMatchResult();
        OrderFullGoodsReduceCampaign campaign = matchResult.getCampaign();
        // 按优惠门槛获取规则
        OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule rule =
                getRuleByThreshold(campaign, campaignApplyParam.getPreferenceThreshold());
        if (rule == null) {
            // 不达标
            return null;
        }
        // 可重复达标时使用实际达标数
        int finalDiscountCount = campaign.isRepeatable() ? matchResult.getDiscountCount() : 1;

        // The detail's discount goods come from this list, which is derived from the apply
        // parameter's discount goods. The main goods list is not set here.
        List<OrderGoods> mainGoodsList = buildMainDiscountGoodsList(campaignApplyParam.getDiscountGoodsList());

        OrderFullGoodsReduceCampaignDetail detail = new OrderFullGoodsReduceCampaignDetail();
        detail.setCampaign(campaign);
        detail.setPreferenceThreshold(campaignApplyParam.getPreferenceThreshold());
        detail.setDiscountCount(finalDiscountCount);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setDiscountGoodsList(OrderGoodsUtils.convertGoods2Detail(mainGoodsList));
        detail.setNeedCheckTime(campaignApplyParam.isNonExpiredCampaign());
        detail.setApplyTime(campaignApplyParam.getCurrentApplyTime());
        return new DiscountBuildResult(detail, null);
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail currentDetail, AbstractCampaignDetail nextDetail) {
        // Merges next into current in place and returns current; both casts throw
        // ClassCastException for other detail types.
        OrderFullGoodsReduceCampaignDetail current = (OrderFullGoodsReduceCampaignDetail) currentDetail;
        OrderFullGoodsReduceCampaignDetail next = (OrderFullGoodsReduceCampaignDetail) nextDetail;
        // 对主商品的聚合
        current.setMainGoodsList(aggregateGoodsDetailBean(current.getMainGoodsList(), next.getMainGoodsList()));
        // 折扣次数
        current.setDiscountCount(current.getDiscountCount() + next.getDiscountCount());
        // 对折扣商品的聚合
        current.setDiscountGoodsList(aggregateGoodsDetailBean(current.getDiscountGoodsList(), next.getDiscountGoodsList()));
        // 活动金额
        current.setDiscountAmount(current.getDiscountAmount() + next.getDiscountAmount());
        return current;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail currentDetail, AbstractCampaignDetail duplicate) {
        OrderFullGoodsReduceCampaignDetail currentFullDetail = (OrderFullGoodsReduceCampaignDetail)currentDetail;
        OrderFullGoodsReduceCampaignDetail duplicateFullDetail = (OrderFullGoodsReduceCampaignDetail)duplicate;
        // Only the campaign object is taken from the duplicate; the threshold, count and goods
        // stay as they were on the current detail.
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
        // Indexes the order's goods by goods number; this index is passed with goodsNewsMap so
        // that each stored goods entry can be rebuilt against the split goods.
        Map<String, OrderGoods> goodsNoMap = OrderGoodsUtils.mapGoodsByNo(orderGoods);

        // Both lists are copied before either setter runs, so each rebuild works from the lists as
        // they were on entry.
        ArrayList mainGoodsList = Lists.newArrayList(detail.getDiscountGoodsDetailList());
        ArrayList conditionGoodsList = Lists.newArrayList(detail.getConditionGoodsDetailList());

        // Each list is rebuilt only when it is non-empty, so an empty list keeps its old value.
        // The same detail object is modified and returned.
        if (CollectionUtils.isNotEmpty(mainGoodsList)) {
            detail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoMap, goodsNewsMap, mainGoodsList));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            detail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoMap, goodsNewsMap, conditionGoodsList));
        }

        return detail;
    }

    @Override
    protected void preHandle(Order order, AbstractCampaignDetail oldDetail) {
        OrderFullGoodsReduceCampaignDetail oldDetailBean = (OrderFullGoodsReduceCampaignDetail)oldDetail;
        List<String> discountGoodsNoList = oldDetailBean.getDiscountGoodsNoList();
        // Collects the old detail's discount goods numbers together with the goods the utility
        // relates to them through their root, then removes all of these from the order. This
        // clears the previous reward goods.
        List<String> removeGoodsList = OrderGoodsUtils.listRootRelatedGoodsNoList(order, discountGoodsNoList);
        OrderGoodsUtils.removeGoodsByNo(order, removeGoodsList);
    }

    /**
     * 按优惠门槛获取规则
     */
    private OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule getRuleByThreshold(OrderFullGoodsReduceCampaign campaign, Long preferenceThreshold) {
        List<OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule> ruleList = campaign.getElementRuleList();
        // 可重复，取第一个规则
        if (campaign.isRepeatable()) {
            // Repeatable campaigns ignore the threshold and always use the first rule, so the rule
            // list must hold at least one element.
            return ruleList.get(0);
        }

        // 不可重复，取门槛相同的规则
        for (OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule i : ruleList) {
            // Long.equals means a null threshold matches nothing. For example, with rules at 100
            // and 200 and 200 requested, the second rule is returned.
            if (i.getThreshold().equals(preferenceThreshold)) {
                return i;
            }

        }
        // No rule has the requested threshold, so buildDiscountDetail returns null.
        return null;
    }

}
