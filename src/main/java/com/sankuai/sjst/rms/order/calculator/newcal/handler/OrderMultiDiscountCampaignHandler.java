/*
 * Builds and maintains discount details for order-level multi-discount campaigns.
 * buildDiscountDetail chooses the detail class and discount mode from whether the campaign is
 * usable only by CRM members, and fillDetail fills the common fields from the match result and
 * apply param. Other lifecycle steps are minimal: aggregation merges only main goods,
 * copyCampaignRule copies only the campaign, and after a split the discount and condition goods
 * lists are rebuilt. doReplace never offers a replacement, and preHandle and preApply do nothing.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderMultiDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderMultiDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class OrderMultiDiscountCampaignHandler extends AbstractCampaignHandler {

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam applyParam) {
        OrderMultiDiscountCampaign campaign = ((OrderMultiDiscountMatchResult) applyParam.getMatchResult()).getCampaign();
        // Member-only campaigns get a member detail tagged with the VIP discount mode; all others
        // get the plain campaign detail with the CAMPAIGN mode. The member detail can be passed to
        // fillDetail, so it is a subtype of the campaign detail.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberOrderMultiDiscountDetail memberOrderMultiDiscountDetail = new MemberOrderMultiDiscountDetail();
            fillDetail(applyParam, memberOrderMultiDiscountDetail, DiscountMode.VIP.getValue());
            return new CalculateDiscountBuildResult(memberOrderMultiDiscountDetail, null);

        } else {
            OrderMultiDiscountCampaignDetail multiDiscountCampaignDetail = new OrderMultiDiscountCampaignDetail();
            fillDetail(applyParam, multiDiscountCampaignDetail, DiscountMode.CAMPAIGN.getValue());
            return new CalculateDiscountBuildResult(multiDiscountCampaignDetail, null);
        }
    }

    /**
     * Re-reads the campaign from the param instead of taking it as an argument. No goods lists,
     * discount count or amount are set here.
     */
    private void fillDetail(CalculateCampaignApplyParam applyParam,
        OrderMultiDiscountCampaignDetail orderMultiDiscountCampaignDetail, int discountMode) {
        OrderMultiDiscountCampaign campaign =
            ((OrderMultiDiscountMatchResult) applyParam.getMatchResult()).getCampaign();
        orderMultiDiscountCampaignDetail.setCampaign(campaign);
        orderMultiDiscountCampaignDetail.setCampaignType(campaign.getCampaignType());
        orderMultiDiscountCampaignDetail.setCampaignId(campaign.getCampaignId());
        orderMultiDiscountCampaignDetail.setDiscountName(campaign.getTitle());
        orderMultiDiscountCampaignDetail.setDiscountMode(discountMode);
        orderMultiDiscountCampaignDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        orderMultiDiscountCampaignDetail.setApplyTime(applyParam.getCurrentApplyTime());
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail main, AbstractCampaignDetail vice) {
        // Casts throw ClassCastException for other detail types. Only the main goods lists are
        // merged into main, in place; its other fields are kept as they are.
        OrderMultiDiscountCampaignDetail orderFullReduceCampaignDetail = (OrderMultiDiscountCampaignDetail) main;
        OrderMultiDiscountCampaignDetail orderFullReduceCampaignDetailVice = (OrderMultiDiscountCampaignDetail) vice;

        orderFullReduceCampaignDetail.setMainGoodsList(
            aggregateGoodsDetailBean(orderFullReduceCampaignDetail.getMainGoodsList(),
                orderFullReduceCampaignDetailVice.getMainGoodsList()));
        return orderFullReduceCampaignDetail;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail clonedCampaignDetail,
        AbstractCampaignDetail prioritizeCampaignDetail) {
        OrderMultiDiscountCampaignDetail clonedFullReduceDetail =
            (OrderMultiDiscountCampaignDetail) clonedCampaignDetail;
        OrderMultiDiscountCampaignDetail prioritizeFullReduce =
            (OrderMultiDiscountCampaignDetail) prioritizeCampaignDetail;
        // Only the campaign reference is carried over to the cloned detail.
        clonedFullReduceDetail.setCampaign(prioritizeFullReduce.getCampaign());

    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> splitGoodsList,
        AbstractCampaignDetail vice, Map<String, List<CalculateGoodsEntity>> oggNoMapGoodsMap) {
        // Despite its name, vice is the single detail being remapped. When both goods lists are
        // empty it is returned unchanged.
        if (CollectionUtils.isEmpty(vice.getDiscountGoodsDetailList()) &&
                CollectionUtils.isEmpty(vice.getConditionGoodsDetailList())) {
            return vice;
        }
        // Maps split goods by number, rebuilds each non-empty list through SplitGoodsUtil from a
        // copy, and writes the result back onto the same detail.
        Map<String, CalculateGoodsEntity> genOggNoOggMap = CalculateGoodsUtil.mapGoodsByNo(splitGoodsList);
        List discountGoodsList = Lists.newArrayList(vice.getDiscountGoodsDetailList());
        List conditionGoodsList = Lists.newArrayList(vice.getConditionGoodsDetailList());
        if (CollectionUtils.isNotEmpty(discountGoodsList)) {
            discountGoodsList = SplitGoodsUtil.generateNewGoodsDetailBean(genOggNoOggMap, oggNoMapGoodsMap, discountGoodsList);
            vice.setDiscountGoodsDetailList(discountGoodsList);

        }
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            conditionGoodsList = SplitGoodsUtil.generateNewGoodsDetailBean(genOggNoOggMap, oggNoMapGoodsMap, conditionGoodsList);
            vice.setConditionGoodsDetailList(conditionGoodsList);
        }
        return vice;    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity calcEntity,
        AbstractCampaignMatchResult matchCampaign, AbstractCampaignDetail prioritizeCampaignDetail) {
        // Always null, so a multi-discount detail is never replaced by a new match here.
        return null;
    }

    @Override
    protected void preHandle(CalculateOrderEntity calcEntity, AbstractCampaignDetail campaignDetail) {

    }

    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        return null;
    }

}
