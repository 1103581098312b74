/*
 * Turns a single-item discount match into a campaign detail and rebuilds that detail when the
 * order changes. buildDiscountDetail and doReplace split the order goods against the match's
 * condition goods via splitGoodsV5 and return the detail paired with the split result. The detail
 * keeps those condition goods as its main goods list. aggregateCampaignDetail sums two details,
 * copyCampaignRule moves the campaign object across, and handleAfterSplit remaps only the discount
 * goods after goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResultAndNewDiscount;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 单品折扣处理器。
 *
 */
public class GoodsDiscountCampaignHandler extends AbstractCampaignHandler {

    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail detail) {
    }

    /**
     * Returns null and skips the inherited duplicate-removal step that the buy-and-get-free
     * handler calls.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam applyParam) {
        return null;
    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        GoodsDiscountMatchResult matchResult = (GoodsDiscountMatchResult) param.getMatchResult();
        // Both branches split the order goods against the condition goods with splitGoodsV5 and
        // keep only the split result from GoodsSplitResultAndNewDiscount. Member-only campaigns
        // get the member detail subtype in VIP mode, and all others the plain detail in CAMPAIGN
        // mode.
        if (matchResult.getCampaign().ifOnlyCrmMemberUsable()) {
            GoodsSplitResultAndNewDiscount newDiscount = SplitGoodsUtil.splitGoodsV5(param.getOrder(), matchResult.getConditionGoodsList());
            MemberGoodsDiscountDetail detail = new MemberGoodsDiscountDetail();
            fillDetail(param, detail, DiscountMode.VIP.getValue());
            return new CalculateDiscountBuildResult(detail, newDiscount.getSplitResult());
        }

        GoodsDiscountCampaignDetail detail = new GoodsDiscountCampaignDetail();
        GoodsSplitResultAndNewDiscount newDiscount = SplitGoodsUtil.splitGoodsV5(param.getOrder(), matchResult.getConditionGoodsList());
        fillDetail(param, detail, DiscountMode.CAMPAIGN.getValue());
        return new CalculateDiscountBuildResult(detail, newDiscount.getSplitResult());
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity newOrder, AbstractCampaignMatchResult matchResult, AbstractCampaignDetail oldDetail) {
        // A replacement is built only when both the old detail and the new match belong to this
        // campaign type; otherwise null is returned.
        if (oldDetail instanceof GoodsDiscountCampaignDetail && matchResult instanceof GoodsDiscountMatchResult) {
            GoodsDiscountCampaignDetail detail = (GoodsDiscountCampaignDetail) oldDetail;
            GoodsDiscountMatchResult goodsDiscountMatchResult = (GoodsDiscountMatchResult) matchResult;
            // The copied detail keeps the old campaign, identity, mode, amount and timing; only
            // the main goods list is replaced with the new match's condition goods.
            GoodsDiscountCampaignDetail newDetail = newDetail(detail);
            newDetail.setMainGoodsList(goodsDiscountMatchResult.getConditionGoodsList());
            // The split runs against the new order, so the returned split result follows its goods
            // and not those of the order the old detail was built on.
            GoodsSplitResultAndNewDiscount newDiscount = SplitGoodsUtil.splitGoodsV5(newOrder, goodsDiscountMatchResult.getConditionGoodsList());
            return new CalculateDiscountBuildResult(newDetail,newDiscount.getSplitResult());
        }
        return null;
    }

    /**
     * Copies each listed field from originDetail through its getter into a new detail; unlike the
     * buy-and-get-free detail, there is no goods count to carry over.
     */
    private GoodsDiscountCampaignDetail newDetail(GoodsDiscountCampaignDetail originDetail) {
        GoodsDiscountCampaignDetail newDetail = new GoodsDiscountCampaignDetail();
        newDetail.setCampaign(originDetail.getCampaign());
        newDetail.setMainGoodsList(originDetail.getMainGoodsList());

        newDetail.setCampaignType(originDetail.getCampaignType());
        newDetail.setCampaignId(originDetail.getCampaignId());
        newDetail.setDiscountNo(originDetail.getDiscountNo());
        newDetail.setRank(originDetail.getRank());
        newDetail.setDiscountName(originDetail.getDiscountName());

        newDetail.setDiscountMode(originDetail.getDiscountMode());
        newDetail.setDiscountAmount(originDetail.getDiscountAmount());

        newDetail.setNeedCheckTime(originDetail.isNeedCheckTime());
        newDetail.setApplyTime(originDetail.getApplyTime());

        return newDetail;
    }

    /**
     * Condition goods from the match become the detail's main goods list; identity comes from the
     * campaign, and the time-check flag and apply time come from the param.
     */
    private void fillDetail(CalculateCampaignApplyParam param, GoodsDiscountCampaignDetail detail, int discountMode) {
        GoodsDiscountMatchResult matchResult = (GoodsDiscountMatchResult) param.getMatchResult();

        GoodsDiscountCampaign campaign = matchResult.getCampaign();
        detail.setDiscountMode(discountMode);
        detail.setCampaign(campaign);
        detail.setMainGoodsList(matchResult.getConditionGoodsList());

        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail to, AbstractCampaignDetail from) {
        // Merges from into to and returns to: main goods are combined by aggregateGoodsDetailBean
        // and discount amounts are summed, so amounts of 300 and 200 give 500.
        GoodsDiscountCampaignDetail detail1 = (GoodsDiscountCampaignDetail) to;
        GoodsDiscountCampaignDetail detail2 = (GoodsDiscountCampaignDetail) from;
        detail1.setMainGoodsList(aggregateGoodsDetailBean(detail1.getMainGoodsList(), detail2.getMainGoodsList()));
        detail1.setDiscountAmount(detail1.getDiscountAmount() + detail2.getDiscountAmount());
        return detail1;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail to, AbstractCampaignDetail from) {
        // Only the campaign rule object is copied from from onto to.
        GoodsDiscountCampaignDetail newDetail = (GoodsDiscountCampaignDetail) to;
        GoodsDiscountCampaignDetail originDetail = (GoodsDiscountCampaignDetail) from;
        newDetail.setCampaign(originDetail.getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> oldGoods, AbstractCampaignDetail abstractCampaignDetail,
                                                   Map<String, List<CalculateGoodsEntity>> uuid2NewGoodsMap) {
        // There is nothing to remap when both the discount and condition goods lists are empty.
        if (CollectionUtils.isEmpty(abstractCampaignDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(abstractCampaignDetail.getConditionGoodsDetailList())) {
            return abstractCampaignDetail;
        }
        // Only discount goods are remapped to the split goods, working from a copy of the current
        // list; unlike the buy-and-get-free handler, condition goods are left untouched.
        Map<String, CalculateGoodsEntity> newGoodsMap = CalculateGoodsUtil.mapGoodsByNo(oldGoods);
        List<GoodsDetailBean> oldDiscountDetail = Lists.newArrayList(abstractCampaignDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(oldDiscountDetail)) {
            abstractCampaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(newGoodsMap, uuid2NewGoodsMap, oldDiscountDetail));
        }
        return abstractCampaignDetail;
    }
}
