/*
 * Builds and maintains the discount detail for a points-for-goods member campaign, working on the
 * special-price detail and match-result types. buildDiscountDetail produces a detail only when the
 * campaign is restricted to CRM members, and fills it through fillDetail. doReplace,
 * aggregateCampaignDetail and copyCampaignRule each work on an existing detail: the first copies
 * it with fresh main goods, the second merges a second detail into it, and the third swaps in
 * another campaign. handleAfterSplit remaps the discount goods after an order split. preApply and
 * preHandle leave the order and detail untouched.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberCrmPointDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberCrmPointMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 会员积分优惠的营销活动处理类
 */
public class CrmPointBuyCampaignHandler extends AbstractCampaignHandler {

    /**
     * Performs no pre-apply checks and returns null without reading the param.
     */
    @Override
    protected String preApply(CampaignApplyParam applyParam) {
        return null;
    }

    /**
     * No preparatory change is made to the order before the detail is handled.
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail detail) {

    }

    /**
     * When the campaign is not flagged as usable only by CRM members, null is returned and no
     * detail is built. The second argument of DiscountBuildResult is always null here.
     */
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        // This cast throws ClassCastException for any other match result type. fillDetail casts
        // the same object again to GoodsSpecialMatchResult, so the match result must fit both
        // types.
        MemberCrmPointMatchResult matchResult = (MemberCrmPointMatchResult) param.getMatchResult();

        // 只有crm会员满足使用条件才构建优惠明细
        if (matchResult.getCampaign().ifOnlyCrmMemberUsable()) {
            MemberCrmPointDetail campaignDetail = new MemberCrmPointDetail();
            // The detail is tagged with the VIP discount mode rather than the campaign mode.
            fillDetail(param, campaignDetail, DiscountMode.VIP.getValue());
            return new DiscountBuildResult(campaignDetail, null);
        }
        return null;
    }

    /**
     * Copies the campaign and its type, id and title from the match result onto the detail, and
     * uses the match's condition goods as the main goods. needCheckTime mirrors
     * param.isNonExpiredCampaign(). Discount number, rank and amount are not set here.
     */
    private void fillDetail(
            CampaignApplyParam param, GoodsSpecialCampaignDetail discountDetail,
            int discountMode) {
        GoodsSpecialMatchResult matchResult = (GoodsSpecialMatchResult) param.getMatchResult();
        GoodsSpecialCampaign campaign = matchResult.getCampaign();

        discountDetail.setCampaign(campaign);
        discountDetail.setMainGoodsList(matchResult.getConditionGoodsList());

        discountDetail.setCampaignType(campaign.getCampaignType());
        discountDetail.setCampaignId(campaign.getCampaignId());
        discountDetail.setDiscountName(campaign.getTitle());
        discountDetail.setDiscountMode(discountMode);
        discountDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        discountDetail.setApplyTime(param.getCurrentApplyTime());
    }

    /**
     * Returns null unless both the detail and the match are of the special-price types. Otherwise
     * it returns a copy of the old detail whose main goods are the new match's condition goods.
     * Amount, rank and discount number stay as they were in the old detail.
     */
    @Override
    protected DiscountBuildResult doReplace(
            Order order, AbstractCampaignMatchResult matchResult,
            AbstractCampaignDetail discountDetail) {
        if (!(discountDetail instanceof GoodsSpecialCampaignDetail) || !(matchResult instanceof GoodsSpecialMatchResult)) {
            return null;
        }
        GoodsSpecialCampaignDetail oldDetail = (GoodsSpecialCampaignDetail) discountDetail;
        GoodsSpecialMatchResult tmpMatchResult = (GoodsSpecialMatchResult) matchResult;

        GoodsSpecialCampaignDetail newDetail = newDetail(oldDetail);
        newDetail.setMainGoodsList(tmpMatchResult.getConditionGoodsList());

        return new DiscountBuildResult(newDetail, null);
    }

    /**
     * Creates a new detail object and sets each listed field from the old detail's getters. Fields
     * not listed here keep the defaults of a fresh detail.
     */
    private GoodsSpecialCampaignDetail newDetail(
            GoodsSpecialCampaignDetail oldDetail) {
        GoodsSpecialCampaignDetail newDetail = new GoodsSpecialCampaignDetail();
        newDetail.setCampaign(oldDetail.getCampaign());
        newDetail.setMainGoodsList(oldDetail.getMainGoodsList());

        newDetail.setCampaignType(oldDetail.getCampaignType());
        newDetail.setCampaignId(oldDetail.getCampaignId());
        newDetail.setDiscountNo(oldDetail.getDiscountNo());
        newDetail.setRank(oldDetail.getRank());
        newDetail.setDiscountName(oldDetail.getDiscountName());
        newDetail.setDiscountMode(oldDetail.getDiscountMode());
        newDetail.setDiscountAmount(oldDetail.getDiscountAmount());
        newDetail.setNeedCheckTime(oldDetail.isNeedCheckTime());
        newDetail.setApplyTime(oldDetail.getApplyTime());

        return newDetail;
    }

    /**
     * Mutates and returns detail, not newDetail. Main goods are merged, and the discount amounts
     * are added: for example, 300 and 150 give 450. Both arguments must be
     * GoodsSpecialCampaignDetail or the casts throw.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(
            AbstractCampaignDetail detail, AbstractCampaignDetail newDetail) {
        GoodsSpecialCampaignDetail mainDetail = (GoodsSpecialCampaignDetail) detail;
        GoodsSpecialCampaignDetail newSpecialDetail = (GoodsSpecialCampaignDetail) newDetail;

        mainDetail.setMainGoodsList(aggregateGoodsDetailBean(mainDetail.getMainGoodsList(), newSpecialDetail.getMainGoodsList()));
        mainDetail.setDiscountAmount(mainDetail.getDiscountAmount() + newSpecialDetail.getDiscountAmount());

        return mainDetail;
    }

    /**
     * Only the campaign reference is replaced. Goods lists and amounts on detail are left as they
     * are.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail detail, AbstractCampaignDetail newDetail) {
        GoodsSpecialCampaignDetail mainDetail = (GoodsSpecialCampaignDetail) detail;
        GoodsSpecialCampaignDetail newMainDetail = (GoodsSpecialCampaignDetail) newDetail;

        mainDetail.setCampaign(newMainDetail.getCampaign());
    }

    /**
     * After a split, only the discount goods list is rebuilt from the split goods, which are
     * looked up by goods number. The condition list is checked in the early return but is not
     * remapped.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> orderGoods,
                                                   AbstractCampaignDetail discountDetail,
                                                   Map<String, List<OrderGoods>> srcSubGoodsNoMap) {
        // When both lists are empty there is nothing to remap, and the same detail object is
        // returned.
        if (CollectionUtils.isEmpty(discountDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(discountDetail.getConditionGoodsDetailList())) {
            return discountDetail;
        }

        Map<String, OrderGoods> mapGoodsNo = OrderGoodsUtils.mapGoodsByNo(orderGoods);

        // A fresh list copy is handed to the split utility rather than the detail's own list.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(discountDetail.getDiscountGoodsDetailList());

        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            discountDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(mapGoodsNo, srcSubGoodsNoMap, discountGoodsDetailList));
        }

        return discountDetail;
    }
}
