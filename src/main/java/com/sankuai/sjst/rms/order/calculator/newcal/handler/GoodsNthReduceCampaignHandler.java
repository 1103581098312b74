/*
 * Handles the goods Nth-reduce campaign on top of AbstractGoodsNthCampaignHandler, whose
 * buildDetailMainInfo and doReplaceBuildDetailMainInfoForDiscount pick the main goods, discount
 * goods and discount count. buildDiscountDetail turns an apply parameter into a detail, splits the
 * order over the discount goods and writes the union groups back into the order before returning;
 * member-only campaigns get a member detail in VIP mode. doReplace rebuilds a detail for a new
 * match and returns null when nothing is left to discount. aggregateCampaignDetail merges repeated
 * hits, and preApply and preHandle clear same-campaign details first.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsNthReduceDetail;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.util.List;

public class GoodsNthReduceCampaignHandler extends AbstractGoodsNthCampaignHandler {

    /**
     * The detail's campaign id and its need-check-time flag serve as the key for the removal.
     */
    @Override
    protected void preHandle(CalculateOrderEntity orderEntity, AbstractCampaignDetail campaignDetail) {
        // 先删除相同的活动
        doRemoveSameDetail(orderEntity, campaignDetail.getCampaignId(), campaignDetail.isNeedCheckTime());
    }

    /**
     * Returns the String from the inherited doRemoveSameDetailBeforeApply unchanged.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam applyParam) {
        return doRemoveSameDetailBeforeApply(applyParam);
    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam applyParam) {
        GoodsNthReduceMatchResult matchResult = (GoodsNthReduceMatchResult) applyParam.getMatchResult();
        GoodsNthReduceCampaign campaign = matchResult.getCampaign();
        // The threshold count, the same-goods flag, the match's condition, discount and related
        // goods, and the discount count feed the inherited selection, which yields the main goods,
        // discount goods and count used below.
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = buildDetailMainInfo(applyParam.getOrder(), applyParam,
            campaign.getThresholdCount(),
            campaign.getSameGoodsDiscount(),
            matchResult.getConditionGoodsList(),
            matchResult.getDiscountGoodsList(),
            matchResult.getRelatedGoodsList(),
            matchResult.getDiscountCount());
        // The split follows the chosen discount goods and is applied to the order's union groups
        // before either detail type is built, so both branches share the same split.
        GoodsSplitResult result
                = SplitGoodsUtil.campaignGoodsSplit(applyParam.getOrder(), goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        SplitGoodsUtil.updateOrderGoodsUnionGroup(result, applyParam.getOrder());
        // fillDetail accepts MemberGoodsNthReduceDetail, so it is a GoodsNthReduceCampaignDetail
        // subtype; only the discount mode differs between the branches, VIP here and CAMPAIGN
        // below.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberGoodsNthReduceDetail memberGoodsDiscountDetail = new MemberGoodsNthReduceDetail();
            fillDetail(campaign, applyParam, memberGoodsDiscountDetail, DiscountMode.VIP.getValue(), goodsNthDiscountGoodsInfo);
            return new CalculateDiscountBuildResult(memberGoodsDiscountDetail, result);
        } else {
            GoodsNthReduceCampaignDetail detail = new GoodsNthReduceCampaignDetail();
            fillDetail(campaign, applyParam, detail, DiscountMode.CAMPAIGN.getValue(), goodsNthDiscountGoodsInfo);
            return new CalculateDiscountBuildResult(detail, result);
        }

    }

    /**
     * Writes the campaign identity, name and mode plus the goods lists and count from the
     * selection; the time check flag follows whether the campaign was applied as non-expired.
     */
    private void fillDetail(GoodsNthReduceCampaign campaign,
                            CalculateCampaignApplyParam applyParam,
                            GoodsNthReduceCampaignDetail detail,
                            int discountMode,
                            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo) {
        detail.setCampaign(campaign);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(discountMode);
        detail.setMainGoodsList(goodsNthDiscountGoodsInfo.getMainGoodsList());
        detail.setDiscountGoodsList(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        detail.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount());
        detail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        detail.setApplyTime(applyParam.getCurrentApplyTime());
    }

    /**
     * Under the cheapest-goods rule, counts and lists are taken straight from the new match; under
     * any other rule they are reselected from the old detail's discount goods and the match's
     * related goods.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order,
        AbstractCampaignMatchResult campaignMatchResult,
        AbstractCampaignDetail originCampaignDetail) {
        GoodsNthReduceMatchResult origin = (GoodsNthReduceMatchResult) campaignMatchResult;
        GoodsNthReduceCampaignDetail originDetail = (GoodsNthReduceCampaignDetail) originCampaignDetail;
        GoodsNthReduceCampaign campaign = origin.getCampaign();

        GoodsNthReduceCampaignDetail newDetail = newDetail(originDetail);
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo;
        if (CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() == campaign.getCalRule()) {
            // 最低价规则下直接取匹配结果
            newDetail.setDiscountCount(origin.getDiscountCount());
            newDetail.setMainGoodsList(origin.getConditionGoodsList());
            newDetail.setDiscountGoodsList(origin.getDiscountGoodsList());
        } else {
            goodsNthDiscountGoodsInfo = doReplaceBuildDetailMainInfoForDiscount(order, campaign.getSameGoodsDiscount(),
                campaign.getThresholdCount(), originDetail.getDiscountGoodsList(), origin.getRelatedGoodsList());
            newDetail.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount());
            newDetail.setMainGoodsList(goodsNthDiscountGoodsInfo.getMainGoodsList());
            newDetail.setDiscountGoodsList(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        }

        // Both branches have set the count by now, so a count of 0 here comes from the selection
        // itself and not from newDetail's starting value.
        if (newDetail.getDiscountCount() == 0) {
            // 替换时优惠份数为0则移除活动
            return null;
        }

        // 重新构建数量级商品明细
        List<GoodsDetailBean> goodsDetailBeans = DiscountDetailBuilder
            .buildGoodsDetailBeanByDefaultMatchResult(newDetail.getDiscountGoodsList());
        // If rebuilding the beans merged no entries (same size) and the rule is not
        // cheapest-goods, the detail is returned with a null split; under the cheapest-goods rule
        // the order is always split again.
        if (goodsDetailBeans.size() == newDetail.getDiscountGoodsList().size()
            && CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() != campaign.getCalRule()) {
            // 替换后拆分结果里优惠商品不能合并的情况，无需处理
            return new CalculateDiscountBuildResult(newDetail, null);
        }
        newDetail.getDiscountGoodsList().clear();
        newDetail.setDiscountGoodsList(goodsDetailBeans);
        // The order is split over the rebuilt beans and its union groups are updated, in the same
        // way as in buildDiscountDetail.
        GoodsSplitResult result = SplitGoodsUtil.campaignGoodsSplit(order, goodsDetailBeans);
        SplitGoodsUtil.updateOrderGoodsUnionGroup(result, order);
        return new CalculateDiscountBuildResult(newDetail, result);
    }

    /**
     * Starts with empty main and discount lists and a count of 0, so doReplace must fill them;
     * identity, rank, amount, time flag and apply time are copied from the old detail.
     */
    private GoodsNthReduceCampaignDetail newDetail(GoodsNthReduceCampaignDetail origin) {
        GoodsNthReduceCampaignDetail newDetail = new GoodsNthReduceCampaignDetail();

        newDetail.setCampaign(origin.getCampaign());

        newDetail.setMainGoodsList(Lists.newArrayList());
        newDetail.setDiscountGoodsList(Lists.newArrayList());
        newDetail.setDiscountCount(0);

        newDetail.setCampaignType(origin.getCampaignType());
        newDetail.setCampaignId(origin.getCampaignId());
        newDetail.setDiscountNo(origin.getDiscountNo());
        newDetail.setRank(origin.getRank());
        newDetail.setDiscountName(origin.getDiscountName());
        newDetail.setDiscountMode(origin.getDiscountMode());
        newDetail.setDiscountAmount(origin.getDiscountAmount());
        newDetail.setNeedCheckTime(origin.isNeedCheckTime());
        newDetail.setApplyTime(origin.getApplyTime());

        return newDetail;
    }

    /**
     * Mutates and returns origin: goods lists are merged through the inherited
     * aggregateGoodsDetailBean, while counts and amounts add up, for example counts 1 and 2 give 3
     * and amounts 500 and 300 give 800.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail originDetail, AbstractCampaignDetail hitDetail) {
        GoodsNthReduceCampaignDetail origin = (GoodsNthReduceCampaignDetail) originDetail;
        GoodsNthReduceCampaignDetail hit = (GoodsNthReduceCampaignDetail) hitDetail;

        origin.setMainGoodsList(aggregateGoodsDetailBean(origin.getMainGoodsList(), hit.getMainGoodsList()));
        origin.setDiscountCount(origin.getDiscountCount() + hit.getDiscountCount());
        origin.setDiscountGoodsList(aggregateGoodsDetailBean(origin.getDiscountGoodsList(), hit.getDiscountGoodsList()));
        origin.setDiscountAmount(origin.getDiscountAmount() + hit.getDiscountAmount());
        return origin;
    }

    /**
     * Only the campaign object moves from the new detail to the old one; the old detail's lists,
     * count and amount stay as they were.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail oldGoodsNthReduceCampaignDetail,
        AbstractCampaignDetail newGoodsNthReduceCampaignDetail) {
        ((GoodsNthReduceCampaignDetail) oldGoodsNthReduceCampaignDetail).setCampaign(((GoodsNthReduceCampaignDetail) newGoodsNthReduceCampaignDetail).getCampaign());
    }
}
