/*
 * Turns a matched order-level campaign that adds discount goods into a detail, and keeps that
 * detail up to date as the order changes. convertMatchResultToApplyParam runs first. It picks the
 * highest available threshold, sizes the gift-dish request, and puts the new goods plus the goods
 * this campaign already placed into the apply param. buildDiscountDetail then adds those goods to
 * the order and fills either a member-only or a plain campaign detail. doReplace,
 * aggregateCampaignDetail and handleAfterSplit rework an existing detail when the match is
 * recomputed, merged with another detail, or its goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign.OrderFullFreeElementCampaignRule;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderFullFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderFullFreeCampaignDetail;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.model.GiftDishInfo;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsBuildUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * @description 满赠活动计算处理器
 */
public class OrderFullFreeCampaignHandler extends AbstractCampaignHandler {
    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail campaignDetail) {
        OrderFullFreeCampaignDetail orderFullFreeCampaignDetail = (OrderFullFreeCampaignDetail) campaignDetail;
        List<String> allPreAdjustGoodsList = order.listRootRelatedGoodsNoList(orderFullFreeCampaignDetail.getDiscountGoodsNoList());
        order.removeGoodsByNo(allPreAdjustGoodsList);
    }

    @Override
    protected String preApply(CalculateCampaignApplyParam applyParam) {
        return doRemoveSameDetailAndGoodsBeforeApply(applyParam);
    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam applyParam) {
        // With no discount goods there is nothing to give, so no detail is built.
        if (CollectionUtils.isEmpty(applyParam.getDiscountGoodsList())) {
            return null;
        }
        // 把赠品加进order
        addDiscountGoodsToOrder(applyParam.getOrder(), applyParam.getDiscountGoodsList());
        OrderFullFreeMatchResult matchResult = (OrderFullFreeMatchResult) applyParam.getMatchResult();
        OrderFullFreeCampaign campaign = matchResult.getCampaign();
        // 最优优惠阶梯
        OrderFullFreeElementCampaignRule elementCampaignRule = getRuleByThreshold(campaign, applyParam.getPreferenceThreshold());
        if (elementCampaignRule == null) {
            return null;
        }
        // 主赠均为单品的goodsList
        List<CalculateGoodsEntity> simpleGoodsList = buildMainDiscountGoodsList(applyParam.getDiscountGoodsList());
        // A non-repeatable campaign always counts as one application. A repeatable one derives its
        // count from the total quantity of the single-item goods and the rule's present count.
        int discountCount = 1;
        if (campaign.isRepeatable()) {
            discountCount = this.calcDiscountCount(SplitGoodsUtil.sumOrderGoodsCount(simpleGoodsList), elementCampaignRule.getPresentCount());
        }
        // Member-only campaigns get the member detail type tagged with the VIP discount mode. All
        // others get the plain detail with the CAMPAIGN mode. Both are filled the same way.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberOrderFullFreeCampaignDetail memberCampaignDetail = new MemberOrderFullFreeCampaignDetail();
            fillDetail(applyParam, memberCampaignDetail, DiscountMode.VIP.getValue(), discountCount,
                    simpleGoodsList, elementCampaignRule.getThreshold());
            return new CalculateDiscountBuildResult(memberCampaignDetail, null);
        } else {
            OrderFullFreeCampaignDetail campaignDetail = new OrderFullFreeCampaignDetail();
            fillDetail(applyParam, campaignDetail, DiscountMode.CAMPAIGN.getValue(), discountCount,
                    simpleGoodsList, elementCampaignRule.getThreshold());
            return new CalculateDiscountBuildResult(campaignDetail, null);
        }
    }

    /**
     * For repeatable campaigns the first rule is used whatever the threshold. Otherwise only a
     * rule whose threshold exactly equals the chosen threshold matches, and no match returns null.
     */
    private OrderFullFreeElementCampaignRule getRuleByThreshold(OrderFullFreeCampaign campaign, Long preferenceThreshold) {
        final List<OrderFullFreeElementCampaignRule> ruleList = campaign.getElementCampaignRuleList();
        if (campaign.isRepeatable()) {
            return ruleList.get(0);
        }
        for (final OrderFullFreeElementCampaignRule rule : ruleList) {
            if (rule.getThreshold() == preferenceThreshold.longValue()) {
                return rule;
            }
        }
        return null;
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order, AbstractCampaignMatchResult campaignMatchResult, AbstractCampaignDetail campaignDetail) {
        if (!(campaignMatchResult instanceof OrderFullFreeMatchResult)
                || !(campaignDetail instanceof OrderFullFreeCampaignDetail)) {
            return null;
        }
        OrderFullFreeMatchResult fullFreeMatchResult = (OrderFullFreeMatchResult) campaignMatchResult;
        OrderFullFreeCampaignDetail fullFreeCampaignDetail = (OrderFullFreeCampaignDetail) campaignDetail;
        // 当前detail所用阶梯对应的规则
        OrderFullFreeElementCampaignRule matchresultElementCampaignRule = null;
        // There is no break, so if several rules share the detail's threshold, the last one wins.
        for (OrderFullFreeElementCampaignRule elementCampaignRule : fullFreeCampaignDetail.getCampaign().getElementCampaignRuleList()) {
            if (elementCampaignRule.getThreshold() == fullFreeCampaignDetail.getPreferenceThreshold().longValue()) {
                matchresultElementCampaignRule = elementCampaignRule;
            }
        }
        if (matchresultElementCampaignRule == null) {
            return null;
        }
        int presentCount = matchresultElementCampaignRule.getPresentCount();

        Integer currentsDiscountCount = fullFreeCampaignDetail.getDiscountCount();
        Integer newDiscountCount = fullFreeMatchResult.getDiscountCount();
        // Quantities are applications times present count. For example, with present count 2, a
        // current count of 3 and a new count of 2, the quantities are 6 and 4.
        int newQuantity = newDiscountCount * presentCount;
        int currentQuantity = currentsDiscountCount * presentCount;

        List<GoodsDetailBean> newFreeGoodsBeanList;
        int newFreeQuantity;
        // Only the smaller of the two quantities is used to collect goods, so a larger new match
        // cannot raise the number of free goods.
        if (newDiscountCount < currentsDiscountCount) {
            // 匹配份数少于当前份数时，按匹配份数取赠菜
            newFreeGoodsBeanList = CalculateGoodsUtil.getNewFreeGoodsBeanListByGoodsNo(order, newQuantity, fullFreeCampaignDetail.getDiscountGoodsNoList());
            newFreeQuantity = CalculateGoodsUtil.sumGoodsCount(newFreeGoodsBeanList);
        } else {
            // 否则按当前份数取赠菜
            newFreeGoodsBeanList = CalculateGoodsUtil.getNewFreeGoodsBeanListByGoodsNo(order, currentQuantity, fullFreeCampaignDetail.getDiscountGoodsNoList());
            newFreeQuantity = CalculateGoodsUtil.sumGoodsCount(newFreeGoodsBeanList);
        }
        // 按每份赠送数量向上取整
        if (newFreeQuantity % presentCount == 0) {
            newDiscountCount = newFreeQuantity / presentCount;
        } else {
            newDiscountCount = newFreeQuantity / presentCount + 1;
        }

        OrderFullFreeCampaignDetail newCampaignDetail = newDetail(fullFreeCampaignDetail);
        // 复用原detail，重新设置折扣份数和赠菜goodsNo
        newCampaignDetail.setDiscountCount(newDiscountCount);
        newCampaignDetail.setDiscountGoodsNoList(CalculateGoodsUtil.listGoodsNoOfGoodsBeanList(newFreeGoodsBeanList));
        // When no free goods remain, the count is 0 and the rebuilt detail is dropped. The caller
        // gets null.
        if (newDiscountCount == 0) {
            return null;
        }
        return new CalculateDiscountBuildResult(newCampaignDetail, null);
    }

    /**
     * Makes a new detail carrying the current detail's campaign, threshold, count, goods numbers,
     * identifiers, name, mode, amount and timing fields. The main goods list is not among them.
     * doReplace then overwrites the count and goods numbers.
     */
    private OrderFullFreeCampaignDetail newDetail(OrderFullFreeCampaignDetail currentDetail) {
        OrderFullFreeCampaignDetail newDetail = new OrderFullFreeCampaignDetail();
        newDetail.setCampaign(currentDetail.getCampaign());
        newDetail.setPreferenceThreshold(currentDetail.getPreferenceThreshold());
        newDetail.setDiscountCount(currentDetail.getDiscountCount());
        newDetail.setDiscountGoodsNoList(currentDetail.getDiscountGoodsNoList());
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
        OrderFullFreeCampaignDetail discountCampaignDetail = (OrderFullFreeCampaignDetail) oldDetail;
        OrderFullFreeCampaignDetail newDiscountCampaignDetail = (OrderFullFreeCampaignDetail) newDetail;
        discountCampaignDetail.setMainGoodsList(this.aggregateGoodsDetailBean(discountCampaignDetail.getMainGoodsList(),
                newDiscountCampaignDetail.getMainGoodsList()));
        discountCampaignDetail.setDiscountCount(discountCampaignDetail.getDiscountCount() + newDiscountCampaignDetail.getDiscountCount());
        List<String> aggregateGoodsNoList = this.aggregateGoodsNoList(discountCampaignDetail.getDiscountGoodsNoList(), newDiscountCampaignDetail.getDiscountGoodsNoList());
        discountCampaignDetail.setDiscountGoodsNoList(aggregateGoodsNoList);
        discountCampaignDetail.setDiscountAmount(discountCampaignDetail.getDiscountAmount() + newDiscountCampaignDetail.getDiscountAmount());
        return discountCampaignDetail;
    }

    /**
     * When one side is empty the other list is returned as is. Otherwise the new numbers are
     * appended to the old list in place, with duplicates kept, so [a] and [a, b] give [a, a, b].
     */
    private List<String> aggregateGoodsNoList(List<String> oldGoodsNoList, List<String> newGoodsNoList) {
        if (CollectionUtils.isEmpty(oldGoodsNoList)) {
            return newGoodsNoList;
        }
        if (CollectionUtils.isEmpty(newGoodsNoList)) {
            return oldGoodsNoList;
        }
        oldGoodsNoList.addAll(newGoodsNoList);
        return oldGoodsNoList;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail targetCampaignDetail,
            AbstractCampaignDetail fromCampaignDetail) {
        ((OrderFullFreeCampaignDetail) targetCampaignDetail).setCampaign(((OrderFullFreeCampaignDetail) fromCampaignDetail).getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> newSplitGoodList,
                                                   AbstractCampaignDetail campaignDetail,
                                                   Map<String, List<CalculateGoodsEntity>> goodsNoOfNewGoodsLists) {
        // With neither list populated there is nothing to remap, so the detail is returned
        // untouched.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) &&
                CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }
        Map<String, CalculateGoodsEntity> goodsNoToGoodsMap = CalculateGoodsUtil.mapGoodsByNo(newSplitGoodList);

        // The current lists are copied before the setters replace them, so each rebuild reads the
        // beans as they were before the split.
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

    /**
     * Writes the campaign, the chosen threshold and the application count into the given detail.
     * The discount goods numbers are taken from the single-item goods list. Time checking follows
     * the apply param's non-expired flag, and the apply time is recorded as well.
     */
    private void fillDetail(CalculateCampaignApplyParam applyParam, OrderFullFreeCampaignDetail campaignDetail, int discountMode,
    		Integer discountCount, List<CalculateGoodsEntity> allMainGoodsList, long preferenceThreshold) {
        OrderFullFreeMatchResult matchResult = (OrderFullFreeMatchResult) applyParam.getMatchResult();
        OrderFullFreeCampaign campaign = matchResult.getCampaign();
        campaignDetail.setCampaign(campaign);
        campaignDetail.setPreferenceThreshold(preferenceThreshold);
        campaignDetail.setDiscountCount(discountCount);
        List<String> discountGoodsNoList = CalculateGoodsUtil.listGoodsNoOfOrderGoodsList(allMainGoodsList);
        campaignDetail.setDiscountGoodsNoList(discountGoodsNoList);
        campaignDetail.setCampaignType(campaign.getCampaignType());
        campaignDetail.setCampaignId(campaign.getCampaignId());
        campaignDetail.setDiscountName(campaign.getTitle());
        campaignDetail.setDiscountMode(discountMode);
        campaignDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        campaignDetail.setApplyTime(applyParam.getCurrentApplyTime());
    }

    @Override
    public CalculateCampaignApplyParam convertMatchResultToApplyParam(AbstractCampaignMatchResult campaignMatchResult, CalculateOrderEntity order,
                                                                      CalculateLocalOptimalParam input, CalculateLocalOptimalContext optimalContext) {
        // The base conversion runs first. A match result of any other type then yields null
        // instead of that param.
        CalculateCampaignApplyParam calculateCampaignApplyParam = super.convertMatchResultToApplyParam(campaignMatchResult, order, input, optimalContext);
        if (!(campaignMatchResult instanceof OrderFullFreeMatchResult)) {
            return null;
        }
        OrderFullFreeMatchResult orderFullFreeMatchResult = (OrderFullFreeMatchResult) campaignMatchResult;
        OrderFullFreeCampaign campaign = orderFullFreeMatchResult.getCampaign();
        // 最高阶梯值
        long preferenceThreshold = 0L;
        int presentCount = 1;
        // Both branches run the same scan. They keep the rule with the strictly highest threshold,
        // so on ties the first such rule wins. For example, rules (100, present 1) and (200,
        // present 2) give threshold 200 and present count 2.
        boolean selectStepsCondition = !campaign.isRepeatable() && !CollectionUtils.isEmpty(orderFullFreeMatchResult.getAvailableRuleList());
        if (selectStepsCondition) {
            // 不可叠加，多个阶梯值中选择最优的阶梯值
            for (OrderFullFreeElementCampaignRule ladder : orderFullFreeMatchResult.getAvailableRuleList()) {
                long threshold = ladder.getThreshold();
                if (threshold > preferenceThreshold) {
                    preferenceThreshold = threshold;
                    presentCount = ladder.getPresentCount();
                }
            }
        } else {
            // 可叠加：找到最高的阶梯值
            for (OrderFullFreeElementCampaignRule ladder : orderFullFreeMatchResult.getAvailableRuleList()) {
                if (ladder.getThreshold() > preferenceThreshold) {
                    preferenceThreshold = ladder.getThreshold();
                    presentCount = ladder.getPresentCount();
                }
            }
        }
        calculateCampaignApplyParam.setPreferenceThreshold(preferenceThreshold);
        // 获取活动已经使用的折扣计算实体
        List<CalculateGoodsEntity> sameCampaignDiscountGoodsList = this.getSameCampaignDiscountGoodsList(order, CampaignType.ORDER_FULL_FREE, campaignMatchResult.getCampaignId());
        GiftDishInfo giftDishInfo = new GiftDishInfo();
        // 最优阶梯对应的折扣菜品
        List<Long> additionalSkuIdList = orderFullFreeMatchResult.getCampaign().getAdditionalSkuIdList(preferenceThreshold);
        // 仅有一个赠品sku时设置赠品信息
        if (CollectionUtils.isNotEmpty(additionalSkuIdList) && additionalSkuIdList.size() == 1) {
            giftDishInfo.setSkuIds(additionalSkuIdList);
            // The request is the total gift quantity minus what is already in the order, floored
            // at zero. For example, 3 applications at 2 each with 4 already present asks for 2
            // more.
            giftDishInfo.setDiscountCount(Math.max(orderFullFreeMatchResult.getDiscountCount() * presentCount - sameCampaignDiscountGoodsList.size(), 0));
        }
        List<CalculateGoodsEntity> discountGoodsList = CalculateGoodsBuildUtil.buildOdcGiftDishList(giftDishInfo, input, order, campaignMatchResult.getCampaignId(), optimalContext);
        // The apply param ends up holding both the newly built gift goods and the campaign's
        // existing ones.
        discountGoodsList.addAll(sameCampaignDiscountGoodsList);
        calculateCampaignApplyParam.setDiscountGoodsList(discountGoodsList);
        return calculateCampaignApplyParam;
    }

}
