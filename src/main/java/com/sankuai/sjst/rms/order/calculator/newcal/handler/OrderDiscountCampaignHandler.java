/*
 * Builds the discount detail for a matched order-level discount campaign and keeps that detail
 * consistent when details are merged, copied or goods are split. buildDiscountDetail reads the
 * campaign from the match result and chooses the detail type and discount mode from the campaign's
 * member-only flag. fillDetail then copies the campaign's identity, title and timing into that
 * detail. The replace, pre-apply and pre-handle hooks do no work for this campaign type. After a
 * split, only the discount goods list is rebuilt against the split goods.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderDiscountDetail;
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
 * @ClassName : OrderDiscountCampaignHandler
 * @Description : 订单折扣 campaign handler
 */
public class OrderDiscountCampaignHandler extends AbstractCampaignHandler {

    /**
     * No replacement detail is computed for this campaign type, so callers receive null.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order,
            AbstractCampaignMatchResult matchResult, AbstractCampaignDetail campaignDetail) {
        return null;
    }


    /**
     * This campaign type has no pre-apply step and returns null.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam calculateCampaignApplyParam) {
        return null;
    }

    /**
     * Leaves the order unchanged, since this campaign attaches no goods of its own that would need
     * removing.
     */
    @Override
    protected void preHandle(CalculateOrderEntity orderBo, AbstractCampaignDetail detail) {

    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam applyParam) {
        // The cast assumes the match result is an OrderDiscountMatchResult; any other type throws
        // ClassCastException.
        OrderDiscountMatchResult orderMatchResult = (OrderDiscountMatchResult) applyParam.getMatchResult();
        OrderDiscountCampaign campaign = orderMatchResult.getCampaign();

        // Member-only campaigns yield a MemberOrderDiscountDetail tagged with the VIP mode, and
        // all others yield a plain OrderDiscountCampaignDetail tagged with the CAMPAIGN mode; both
        // kinds are filled through the same fillDetail call.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberOrderDiscountDetail memberOrderDiscountDetail = new MemberOrderDiscountDetail();
            fillDetail(applyParam, memberOrderDiscountDetail, DiscountMode.VIP.getValue());
            // The second constructor argument is passed as null in both branches.
            return new CalculateDiscountBuildResult(memberOrderDiscountDetail, null);
        } else {
            OrderDiscountCampaignDetail campaignDetail = new OrderDiscountCampaignDetail();
            fillDetail(applyParam, campaignDetail, DiscountMode.CAMPAIGN.getValue());
            return new CalculateDiscountBuildResult(campaignDetail, null);
        }
    }

    /**
     * Reads the campaign again from the match result instead of taking it as a parameter.
     * needCheckTime is taken from isNonExpiredCampaign, and the apply time from the current apply
     * time carried in the param.
     */
    private void fillDetail(CalculateCampaignApplyParam applyParam, OrderDiscountCampaignDetail resultDetail, int discountMode){
        OrderDiscountCampaign campaign = ((OrderDiscountMatchResult) applyParam.getMatchResult()).getCampaign();
        resultDetail.setCampaign(campaign);
        resultDetail.setCampaignType(campaign.getCampaignType());
        resultDetail.setCampaignId(campaign.getCampaignId());
        resultDetail.setDiscountName(campaign.getTitle());
        resultDetail.setDiscountMode(discountMode);
        resultDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        resultDetail.setApplyTime(applyParam.getCurrentApplyTime());
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail targetDetail,
            AbstractCampaignDetail mergeFromDetail) {
        // Only the main goods lists are combined here; the target detail is updated in place and
        // returned as the merged result.
        OrderDiscountCampaignDetail target = (OrderDiscountCampaignDetail) targetDetail;
        OrderDiscountCampaignDetail mergeFrom = (OrderDiscountCampaignDetail) mergeFromDetail;

        List<GoodsDetailBean> mainGoodsDetailList = aggregateGoodsDetailBean(target.getMainGoodsList(),
                mergeFrom.getMainGoodsList());

        target.setMainGoodsList(mainGoodsDetailList);
        return target;
    }


    /**
     * Only the campaign reference is carried over from the source detail.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail targetDetail, AbstractCampaignDetail sourceDetail) {
        ((OrderDiscountCampaignDetail) targetDetail).setCampaign(((OrderDiscountCampaignDetail) sourceDetail).getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> goodsEntityList, AbstractCampaignDetail abstractCampaignDetail,
            Map<String, List<CalculateGoodsEntity>> noToAfterSplitGoodsMap) {

        // When both the discount and the condition goods lists are empty, there is nothing to
        // remap and the detail is returned unchanged.
        if (CollectionUtils.isEmpty(abstractCampaignDetail.getDiscountGoodsDetailList()) && CollectionUtils
                .isEmpty(abstractCampaignDetail.getConditionGoodsDetailList())) {
            return abstractCampaignDetail;
        }
        Map<String, CalculateGoodsEntity> goodsNoToGoodsMap = CalculateGoodsUtil.mapGoodsByNo(goodsEntityList);
        // Works on a copy of the discount list; the condition list, even when non-empty, is kept
        // as it was.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(abstractCampaignDetail.getDiscountGoodsDetailList());

        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            abstractCampaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoToGoodsMap,
                    noToAfterSplitGoodsMap, discountGoodsDetailList));
        }
        return abstractCampaignDetail;
    }
}
