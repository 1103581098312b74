/*
 * Builds and rebuilds the discount detail for an "Nth item at a special price" campaign, either
 * from a fresh match result or from a cached detail. Both paths work out the main (condition)
 * goods, the discounted goods and the discount count. They then split the order's goods lines to
 * match the discounted quantities and refresh the order's union groups. The inherited helpers
 * buildDetailMainInfo, doReplaceBuildDetailMainInfoForDiscount and aggregateGoodsDetailBean do the
 * quantity matching and merging. This class maps their results onto the detail objects.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsNthSpecialDetail;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.util.List;

public class GoodsNthSpecialCampaignHandler extends AbstractGoodsNthCampaignHandler {

    /**
     * Before a cached detail is handled again, any detail already on the order for the same
     * campaign id and time-check flag is removed, so the campaign is not counted twice.
     */
    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail cacheDetail) {
        doRemoveSameDetail(order, cacheDetail.getCampaignId(), cacheDetail.isNeedCheckTime());
    }

    /**
     * Clears earlier details of the same campaign before a new apply; the returned string comes
     * straight from the inherited helper.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam calculateCampaignApplyParam) {
        return doRemoveSameDetailBeforeApply(calculateCampaignApplyParam);
    }

    /**
     * Works out which goods lines trigger the campaign and which are discounted, splits the
     * order's goods to fit, and then fills a detail. The detail type depends on whether the
     * campaign is for CRM members only.
     */
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam calculateCampaignApplyParam) {
        GoodsNthSpecialMatchResult matchResult = (GoodsNthSpecialMatchResult) calculateCampaignApplyParam.getMatchResult();
        GoodsNthSpecialCampaign campaign = matchResult.getCampaign();
        // The threshold count and same-goods flag from the campaign, together with the three goods
        // lists and the discount count from the match result, decide which units become main goods
        // and which become discounted goods.
        GoodsNthDiscountGoodsInfo info = buildDetailMainInfo(calculateCampaignApplyParam.getOrder(), calculateCampaignApplyParam, campaign.getThresholdCount(), campaign.getSameGoodsDiscount(),
                matchResult.getConditionGoodsList(), matchResult.getDiscountGoodsList(), matchResult.getRelatedGoodsList(), matchResult.getDiscountCount());
        // The split has to follow the discounted goods list, because a line may be only partly
        // discounted and must be cut so that the discounted units sit on their own line.
        GoodsSplitResult goodsSplitResult = SplitGoodsUtil.campaignGoodsSplit(calculateCampaignApplyParam.getOrder(), info.getDiscountGoodsList());
        SplitGoodsUtil.updateOrderGoodsUnionGroup(goodsSplitResult, calculateCampaignApplyParam.getOrder());
        // A member-only campaign gets a MemberGoodsNthSpecialDetail in VIP mode; any other
        // campaign gets the plain detail in CAMPAIGN mode. Since fillDetail takes the plain type,
        // the member type is a subtype and shares the same filling.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberGoodsNthSpecialDetail detail = new MemberGoodsNthSpecialDetail();
            fillDetail(campaign, calculateCampaignApplyParam, detail, DiscountMode.VIP.getValue(), info);
            return new CalculateDiscountBuildResult(detail, goodsSplitResult);
        } else {
            GoodsNthSpecialCampaignDetail detail = new GoodsNthSpecialCampaignDetail();
            fillDetail(campaign, calculateCampaignApplyParam, detail, DiscountMode.CAMPAIGN.getValue(), info);
            return new CalculateDiscountBuildResult(detail, goodsSplitResult);
        }
    }

    /**
     * Copies the campaign identity and the computed goods lists and count onto the detail; the
     * discount amount is not set here.
     */
    private void fillDetail(GoodsNthSpecialCampaign campaign, CalculateCampaignApplyParam calculateCampaignApplyParam, GoodsNthSpecialCampaignDetail detail, int discountMode, GoodsNthDiscountGoodsInfo info) {
        detail.setCampaign(campaign);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(discountMode);
        detail.setMainGoodsList(info.getMainGoodsList());
        detail.setDiscountGoodsList(info.getDiscountGoodsList());
        detail.setDiscountCount(info.getDiscountCount());
        // The time-check flag and apply time come from the apply request, not from the campaign,
        // so each application records its own values.
        detail.setNeedCheckTime(calculateCampaignApplyParam.isNonExpiredCampaign());
        detail.setApplyTime(calculateCampaignApplyParam.getCurrentApplyTime());
    }

    /**
     * Rebuilds a detail from a cached detail and a cached match result, after the order may have
     * changed. Returns null when nothing is left to discount.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order, AbstractCampaignMatchResult cacheMatchResult, AbstractCampaignDetail cacheDetail) {
        GoodsNthSpecialMatchResult matchResult = (GoodsNthSpecialMatchResult) cacheMatchResult;
        GoodsNthSpecialCampaignDetail cacheGoodsSpecialDetail = (GoodsNthSpecialCampaignDetail) cacheDetail;
        GoodsNthSpecialCampaign campaign = cacheGoodsSpecialDetail.getCampaign();
        // 基于缓存明细重新生成一份优惠明细
        GoodsNthSpecialCampaignDetail detail = newDetail(cacheGoodsSpecialDetail);
        //最低规则
        if (CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() == campaign.getCalRule()) {
            // Under the cheapest-goods rule, the lists and count are taken straight from the match
            // result with no further matching.
            detail.setDiscountCount(matchResult.getDiscountCount());
            detail.setMainGoodsList(matchResult.getConditionGoodsList());
            detail.setDiscountGoodsList(matchResult.getDiscountGoodsList());
        } else {
            // Under other rules, the matching runs again over the cached discounted goods and the
            // related goods. That keeps the same discounted items where they still fit.
            GoodsNthDiscountGoodsInfo info = this.doReplaceBuildDetailMainInfoForDiscount(order, campaign.getSameGoodsDiscount(), campaign.getThresholdCount(), cacheGoodsSpecialDetail.getDiscountGoodsList(),
                    matchResult.getRelatedGoodsList());
            detail.setDiscountCount(info.getDiscountCount());
            detail.setMainGoodsList(info.getMainGoodsList());
            detail.setDiscountGoodsList(info.getDiscountGoodsList());
        }
        // A count of zero means the campaign no longer applies, and the null result tells the
        // caller to drop it.
        if (detail.getDiscountCount() == 0) {
            return null;
        }

        // 转成GoodsDetailBean
        List<GoodsDetailBean> goodsDetailBeanList = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(detail.getDiscountGoodsList());
        // If every discounted entry converts to exactly one bean and the rule is not
        // cheapest-goods, the goods already line up and no split is done (null split result). The
        // cheapest-goods rule always re-splits, because its discounted goods may have moved to
        // other lines.
        if (goodsDetailBeanList.size() == detail.getDiscountGoodsList().size() && CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() != campaign.getCalRule()) {
            return new CalculateDiscountBuildResult(detail, null);
        } else {
            // The converted bean list replaces the detail's list before splitting, so the split
            // and the detail describe the same goods.
            detail.getDiscountGoodsList().clear();
            detail.setDiscountGoodsList(goodsDetailBeanList);
            GoodsSplitResult goodsSplitResult = SplitGoodsUtil.campaignGoodsSplit(order, goodsDetailBeanList);
            SplitGoodsUtil.updateOrderGoodsUnionGroup(goodsSplitResult, order);
            return new CalculateDiscountBuildResult(detail, goodsSplitResult);
        }
    }

    /**
     * Copies the identity, rank, name, mode, amount and timing fields from the cached detail, and
     * starts the goods lists empty with a count of 0 for doReplace to fill.
     */
    private GoodsNthSpecialCampaignDetail newDetail(GoodsNthSpecialCampaignDetail cacheGoodsSpecialDetail) {
        GoodsNthSpecialCampaignDetail detail = new GoodsNthSpecialCampaignDetail();
        detail.setCampaign(cacheGoodsSpecialDetail.getCampaign());
        detail.setMainGoodsList(Lists.newArrayList());
        detail.setDiscountGoodsList(Lists.newArrayList());
        detail.setDiscountCount(0);
        detail.setCampaignType(cacheGoodsSpecialDetail.getCampaignType());
        detail.setCampaignId(cacheGoodsSpecialDetail.getCampaignId());
        detail.setDiscountNo(cacheGoodsSpecialDetail.getDiscountNo());
        detail.setRank(cacheGoodsSpecialDetail.getRank());
        detail.setDiscountName(cacheGoodsSpecialDetail.getDiscountName());
        detail.setDiscountMode(cacheGoodsSpecialDetail.getDiscountMode());
        detail.setDiscountAmount(cacheGoodsSpecialDetail.getDiscountAmount());
        detail.setNeedCheckTime(cacheGoodsSpecialDetail.isNeedCheckTime());
        detail.setApplyTime(cacheGoodsSpecialDetail.getApplyTime());
        return detail;
    }

    /**
     * Merges detail into aggBase in place: the main and discounted goods lists are merged by the
     * inherited helper, and discount counts and amounts are added. For example, counts 1 and 2
     * give 3.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail aggBase, AbstractCampaignDetail detail) {
        GoodsNthSpecialCampaignDetail aggBaseDetail = (GoodsNthSpecialCampaignDetail) aggBase;
        GoodsNthSpecialCampaignDetail detailInst = (GoodsNthSpecialCampaignDetail) detail;
        aggBaseDetail.setMainGoodsList(aggregateGoodsDetailBean(aggBaseDetail.getMainGoodsList(), detailInst.getMainGoodsList()));
        aggBaseDetail.setDiscountCount(aggBaseDetail.getDiscountCount() + detailInst.getDiscountCount());
        aggBaseDetail.setDiscountGoodsList(aggregateGoodsDetailBean(aggBaseDetail.getDiscountGoodsList(), detailInst.getDiscountGoodsList()));
        aggBaseDetail.setDiscountAmount(aggBaseDetail.getDiscountAmount() + detailInst.getDiscountAmount());
        return aggBaseDetail;
    }

    /**
     * Only the campaign reference is copied; the target keeps its own goods and amounts.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail target, AbstractCampaignDetail source) {
        ((GoodsNthSpecialCampaignDetail) target).setCampaign(((GoodsNthSpecialCampaignDetail) source).getCampaign());
    }
}
