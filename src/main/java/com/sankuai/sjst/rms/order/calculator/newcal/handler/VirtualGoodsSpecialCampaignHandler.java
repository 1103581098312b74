/*
 * Builds discount details for virtual-goods special-price campaigns, but only for campaigns
 * restricted to CRM members; other campaigns produce no detail. fillDetail takes the main goods
 * from the match result's condition goods. After a goods split only the discount goods list is
 * remapped. Aggregation returns null, and replacement, rule copying and the pre-hooks do nothing.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberVirtualGoodsSpecialDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberVirtualGoodsSpecialMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class VirtualGoodsSpecialCampaignHandler extends AbstractCampaignHandler {
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> splitGoodsList,
                                                   AbstractCampaignDetail campaignDetail, Map<String, List<CalculateGoodsEntity>> oggNoMapGoodsMap) {
        // Returns the detail unchanged when both lists are empty. Otherwise only the discount
        // goods list is rebuilt, so a detail with only condition goods is returned with them
        // untouched.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) &&
                CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }
        // Maps split goods by number so SplitGoodsUtil can replace each old discount goods detail
        // with entries for the split goods.
        Map<String, CalculateGoodsEntity> genOggNoOggMap = CalculateGoodsUtil.mapGoodsByNo(splitGoodsList);
        List discountGoodsList = Lists.newArrayList(campaignDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(discountGoodsList)) {
            discountGoodsList = SplitGoodsUtil.generateNewGoodsDetailBean(genOggNoOggMap, oggNoMapGoodsMap, discountGoodsList);
            campaignDetail.setDiscountGoodsDetailList(discountGoodsList);

        }
        return campaignDetail;
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail main, AbstractCampaignDetail vice) {
        // Always returns null instead of a merged detail.
        return null;
    }

    @Override
    protected void preHandle(CalculateOrderEntity calcEntity, AbstractCampaignDetail campaignDetail) {

    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam applyParam) {
        MemberVirtualGoodsSpecialMatchResult specialMatchResult = ((MemberVirtualGoodsSpecialMatchResult) applyParam.getMatchResult());
        GoodsSpecialCampaign campaign = specialMatchResult.getCampaign();
        // Only member-only campaigns yield a detail, tagged with the VIP mode; for any other
        // campaign the build result is null.
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberVirtualGoodsSpecialDetail memberVirtualGoodsSpecialDetail = new MemberVirtualGoodsSpecialDetail();
            fillDetail(applyParam, memberVirtualGoodsSpecialDetail, DiscountMode.VIP.getValue());
            return new CalculateDiscountBuildResult(memberVirtualGoodsSpecialDetail, null);
        } else {
            return null;
        }
    }

    private void fillDetail(CalculateCampaignApplyParam applyParam,
                            MemberVirtualGoodsSpecialDetail memberVirtualGoodsSpecialDetail, int discountMode) {
        MemberVirtualGoodsSpecialMatchResult matchResult = (MemberVirtualGoodsSpecialMatchResult) applyParam.getMatchResult();
        GoodsSpecialCampaign campaign =
                matchResult.getCampaign();
        memberVirtualGoodsSpecialDetail.setCampaign(campaign);
        // The main goods list is the match result's condition goods list itself, assigned as a
        // reference.
        memberVirtualGoodsSpecialDetail.setMainGoodsList(matchResult.getConditionGoodsList());
        memberVirtualGoodsSpecialDetail.setCampaignType(campaign.getCampaignType());
        memberVirtualGoodsSpecialDetail.setCampaignId(campaign.getCampaignId());
        memberVirtualGoodsSpecialDetail.setDiscountName(campaign.getTitle());;
        memberVirtualGoodsSpecialDetail.setDiscountMode(discountMode);
        memberVirtualGoodsSpecialDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        memberVirtualGoodsSpecialDetail.setApplyTime(applyParam.getCurrentApplyTime());
    }

    /**
     * No-op: the cloned detail keeps its own campaign.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail clonedCampaignDetail,
                                 AbstractCampaignDetail prioritizeCampaignDetail) {
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity calcEntity,
                                                     AbstractCampaignMatchResult matchCampaign, AbstractCampaignDetail prioritizeCampaignDetail) {
        // Always null, so no replacement detail is produced.
        return null;
    }

    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        return null;
    }
}
