/*
 * Builds, rebuilds and merges the order discount detail for a GoodsNthSpecialCampaign, relying on
 * the shared goods helpers in AbstractGoodsNthCampaignHandler. preHandle and preApply hand off to
 * the base-class helpers that remove a detail with the same campaign id. buildDiscountDetail works
 * out main and discount goods from a match result, splits the order's goods to follow the discount
 * list, and returns either a member detail or a plain campaign detail. doReplace recomputes an
 * existing detail and returns null once its discount count drops to 0. aggregateCampaignDetail and
 * copyCampaignRule change the source detail in place.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsNthSpecialDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import java.util.List;

public class GoodsNthSpecialCampaignHandler extends AbstractGoodsNthCampaignHandler {

    @Override
    protected void preHandle(Order order, AbstractCampaignDetail campaignDetail) {
        // Removal uses the detail's campaign id together with its time-check flag.
        doRemoveSameDetail(order, campaignDetail.getCampaignId(), campaignDetail.isNeedCheckTime());
    }

    @Override
    protected String preApply(CampaignApplyParam param) {
        // Returns the base helper's string unchanged.
        return doRemoveSameDetailBeforeApply(param);
    }

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        // The match result must be a GoodsNthSpecialMatchResult, otherwise this cast throws
        // ClassCastException.
        GoodsNthSpecialMatchResult matchResult = (GoodsNthSpecialMatchResult) param.getMatchResult();
        GoodsNthSpecialCampaign campaign = matchResult.getCampaign();
        // The base helper applies the threshold count and same-goods setting to the matched
        // condition, discount and related goods, producing the final lists and discount count.
        GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo =
                buildDetailMainInfo(param.getOrder(), param, campaign.getThresholdCount(), campaign.getSameGoodsDiscount(), matchResult.getConditionGoodsList(), matchResult.getDiscountGoodsList(),
                        matchResult.getRelatedGoodsList(), matchResult.getDiscountCount());
        // Splitting and the union-group update happen before the member check, so the order is
        // modified in both branches and both return the same split.
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(param.getOrder(), goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        OrderGoodsUtils.updateOrderGoodsUnionGroup(splitResult, param.getOrder());
        // Member-only campaigns yield a MemberGoodsNthSpecialDetail in VIP mode. Passing it to
        // fillDetail requires it to extend GoodsNthSpecialCampaignDetail.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberGoodsNthSpecialDetail memberDetail = new MemberGoodsNthSpecialDetail();
            fillDetail(campaign, param, memberDetail, DiscountMode.VIP.getValue(), goodsNthDiscountGoodsInfo);
            return new DiscountBuildResult(memberDetail, splitResult);
        }

        GoodsNthSpecialCampaignDetail campaignDetail = new GoodsNthSpecialCampaignDetail();
        fillDetail(campaign, param, campaignDetail, DiscountMode.CAMPAIGN.getValue(), goodsNthDiscountGoodsInfo);
        return new DiscountBuildResult(campaignDetail, splitResult);
    }

    /**
     * Fills campaign identity, title, mode, computed goods lists and count, plus the time-check
     * flag and apply time from the param. The discount amount is left as it is.
     */
    private void fillDetail(GoodsNthSpecialCampaign campaign, CampaignApplyParam param, GoodsNthSpecialCampaignDetail campaignDetail, int discountMode,
                            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo) {
        campaignDetail.setCampaign(campaign);
        campaignDetail.setCampaignType(campaign.getCampaignType());
        campaignDetail.setCampaignId(campaign.getCampaignId());
        campaignDetail.setDiscountName(campaign.getTitle());
        campaignDetail.setDiscountMode(discountMode);
        campaignDetail.setMainGoodsList(goodsNthDiscountGoodsInfo.getMainGoodsList());
        campaignDetail.setDiscountGoodsList(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        campaignDetail.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount());
        campaignDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        campaignDetail.setApplyTime(param.getCurrentApplyTime());
    }

    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult campaignMatchResult, AbstractCampaignDetail abstractCampaignDetail) {
        GoodsNthSpecialMatchResult matchResult = (GoodsNthSpecialMatchResult) campaignMatchResult;
        GoodsNthSpecialCampaignDetail oriCampaignDetail = (GoodsNthSpecialCampaignDetail) abstractCampaignDetail;
        // The campaign here is read from the original detail, not from the new match result, so
        // the rule and threshold used are the ones stored on the detail.
        GoodsNthSpecialCampaign campaign = oriCampaignDetail.getCampaign();
        // Begins from the old detail's identity fields, with empty goods lists and a count of 0.
        GoodsNthSpecialCampaignDetail campaignDetail = newDetail(oriCampaignDetail);
        // The cheapest-goods rule takes the match result's lists and count directly. Other rules
        // rebuild them from the old discount goods and the newly related goods.
        if (CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() == campaign.getCalRule()) {
            campaignDetail.setDiscountCount(matchResult.getDiscountCount());
            campaignDetail.setMainGoodsList(matchResult.getConditionGoodsList());
            campaignDetail.setDiscountGoodsList(matchResult.getDiscountGoodsList());
        } else {
            GoodsNthDiscountGoodsInfo goodsNthDiscountGoodsInfo = doReplaceBuildDetailMainInfoForDiscount(order, campaign.getSameGoodsDiscount(), campaign.getThresholdCount(), oriCampaignDetail.getDiscountGoodsList(),
                    matchResult.getRelatedGoodsList());
            campaignDetail.setDiscountCount(goodsNthDiscountGoodsInfo.getDiscountCount());
            campaignDetail.setMainGoodsList(goodsNthDiscountGoodsInfo.getMainGoodsList());
            campaignDetail.setDiscountGoodsList(goodsNthDiscountGoodsInfo.getDiscountGoodsList());
        }
        // Nothing left to discount, so null is returned in place of a detail.
        if (campaignDetail.getDiscountCount() == 0) {
            return null;
        }
        // With an unchanged list length and a rule other than cheapest-goods, the split is skipped
        // and returned as null. For example, 2 beans in and 2 out returns early. The
        // cheapest-goods rule always re-splits.
        List<GoodsDetailBean> discountGoodsList = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(campaignDetail.getDiscountGoodsList());
        if (discountGoodsList.size() == campaignDetail.getDiscountGoodsList().size() && CalRule.DISCOUNT_CHEAPEST_GOODS.getValue() != campaign.getCalRule()) {
            return new DiscountBuildResult(campaignDetail, null);
        }
        // Clearing empties the old list object itself before it is swapped for the converted list.
        campaignDetail.getDiscountGoodsList().clear();
        campaignDetail.setDiscountGoodsList(discountGoodsList);
        // Re-splits the order's goods along the converted discount list and refreshes their union
        // groups.
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(order, discountGoodsList);
        OrderGoodsUtils.updateOrderGoodsUnionGroup(splitResult, order);
        return new DiscountBuildResult(campaignDetail, splitResult);
    }

    /**
     * Copies discount number, rank, name, mode, amount, time-check flag and apply time, and resets
     * the goods lists to new empty ArrayLists and the count to 0 for doReplace to fill.
     */
    private GoodsNthSpecialCampaignDetail newDetail(GoodsNthSpecialCampaignDetail oriCampaignDetail) {
        GoodsNthSpecialCampaignDetail campaignDetail = new GoodsNthSpecialCampaignDetail();
        campaignDetail.setCampaign(oriCampaignDetail.getCampaign());
        campaignDetail.setMainGoodsList(Lists.newArrayList());
        campaignDetail.setDiscountGoodsList(Lists.newArrayList());
        campaignDetail.setDiscountCount(0);
        campaignDetail.setCampaignType(oriCampaignDetail.getCampaignType());
        campaignDetail.setCampaignId(oriCampaignDetail.getCampaignId());
        campaignDetail.setDiscountNo(oriCampaignDetail.getDiscountNo());
        campaignDetail.setRank(oriCampaignDetail.getRank());
        campaignDetail.setDiscountName(oriCampaignDetail.getDiscountName());
        campaignDetail.setDiscountMode(oriCampaignDetail.getDiscountMode());
        campaignDetail.setDiscountAmount(oriCampaignDetail.getDiscountAmount());
        campaignDetail.setNeedCheckTime(oriCampaignDetail.isNeedCheckTime());
        campaignDetail.setApplyTime(oriCampaignDetail.getApplyTime());
        return campaignDetail;
    }

    /**
     * Folds add into src and returns src. Goods lists are combined by the base helper, and counts
     * and amounts are added, so amounts of 5 and 3 become 8.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail src, AbstractCampaignDetail add) {
        GoodsNthSpecialCampaignDetail detail = (GoodsNthSpecialCampaignDetail) src;
        GoodsNthSpecialCampaignDetail addDetail = (GoodsNthSpecialCampaignDetail) add;
        detail.setMainGoodsList(aggregateGoodsDetailBean(detail.getMainGoodsList(), addDetail.getMainGoodsList()));
        detail.setDiscountCount(detail.getDiscountCount() + addDetail.getDiscountCount());
        detail.setDiscountGoodsList(aggregateGoodsDetailBean(detail.getDiscountGoodsList(), addDetail.getDiscountGoodsList()));
        detail.setDiscountAmount(detail.getDiscountAmount() + addDetail.getDiscountAmount());
        return detail;
    }

    /**
     * Swaps in add's campaign object only; src's goods, count and amount stay as they are.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail src, AbstractCampaignDetail add) {
        GoodsNthSpecialCampaignDetail detail = (GoodsNthSpecialCampaignDetail) src;
        GoodsNthSpecialCampaignDetail addDetail = (GoodsNthSpecialCampaignDetail) add;
        detail.setCampaign(addDetail.getCampaign());
    }
}
