/*
 * Builds and maintains the discount detail for a single-goods special-price campaign.
 * buildDiscountDetail splits the order's goods against the match result's condition goods and,
 * depending on whether the campaign is usable only by CRM members, fills either a member detail in
 * VIP mode or a campaign detail in CAMPAIGN mode through the shared fillDetail. doReplace rebuilds
 * a detail from a new match result only when both inputs have the expected types. After a split,
 * handleAfterSplit rewrites only the detail's discount goods list. preApply and preHandle are
 * no-ops here.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsSpecialDetail;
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

public class GoodsSpecialCampaignHandler extends AbstractCampaignHandler {
    /**
     * 输入：订单、活动命中结果
     * 输出：活动优惠明细、菜品拆分结果
     *
     * @param param block
     * @return CalculateDiscountBuildResult
     */
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        GoodsSpecialMatchResult goodsSpecialMatchResult = (GoodsSpecialMatchResult) param.getMatchResult();
        GoodsSpecialCampaign campaign = goodsSpecialMatchResult.getCampaign();
        // Only the split part of the V5 result is used below; the split is done once, before the
        // detail type is chosen, so both branches return the same split.
        GoodsSplitResultAndNewDiscount goodsSplitResultAndNewDiscount = SplitGoodsUtil.splitGoodsV5(param.getOrder(),
                goodsSpecialMatchResult.getConditionGoodsList());

        // 判断是否专属会员定价
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberGoodsSpecialDetail goodsSpecialDetail = new MemberGoodsSpecialDetail();
            fillDetail(param, goodsSpecialDetail, DiscountMode.VIP.getValue());
            return new CalculateDiscountBuildResult(goodsSpecialDetail, goodsSplitResultAndNewDiscount.getSplitResult());
        }
        GoodsSpecialCampaignDetail detail = new GoodsSpecialCampaignDetail();
        fillDetail(param, detail, DiscountMode.CAMPAIGN.getValue());
        return new CalculateDiscountBuildResult(detail, goodsSplitResultAndNewDiscount.getSplitResult());
    }

    /**
     * Reads the match result from the param again and copies its condition goods in as main goods;
     * every field set here is the same in both modes, and only the mode differs.
     */
    private void fillDetail(CalculateCampaignApplyParam param, GoodsSpecialCampaignDetail goodsSpecialDetail, int discountMode) {
        GoodsSpecialMatchResult goodsSpecialMatchResult = (GoodsSpecialMatchResult) param.getMatchResult();
        GoodsSpecialCampaign campaign = goodsSpecialMatchResult.getCampaign();
        goodsSpecialDetail.setCampaign(campaign);
        goodsSpecialDetail.setMainGoodsList(goodsSpecialMatchResult.getConditionGoodsList());
        goodsSpecialDetail.setCampaignType(campaign.getCampaignType());
        goodsSpecialDetail.setCampaignId(campaign.getCampaignId());
        goodsSpecialDetail.setDiscountName(campaign.getTitle());
        goodsSpecialDetail.setDiscountMode(discountMode);
        goodsSpecialDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        goodsSpecialDetail.setApplyTime(param.getCurrentApplyTime());
    }


    /**
     * Returning null means this handler asks for no pre-apply step.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        return null;
    }

    /**
     * No cleanup is done before handling for this campaign type.
     */
    @Override
    protected void preHandle(CalculateOrderEntity calculateOrderEntity, AbstractCampaignDetail newCampaignDetail) {
        return;
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity calculateOrderEntity, AbstractCampaignMatchResult newCampaignMatchResult, AbstractCampaignDetail originalCampaignDetail) {
        // A type mismatch on either argument makes the method return null instead of throwing.
        if (originalCampaignDetail instanceof GoodsSpecialCampaignDetail && newCampaignMatchResult instanceof GoodsSpecialMatchResult) {
            GoodsSpecialCampaignDetail originDetail = (GoodsSpecialCampaignDetail) originalCampaignDetail;
            GoodsSpecialMatchResult matchResult = (GoodsSpecialMatchResult) newCampaignMatchResult;


            GoodsSpecialCampaignDetail newDetail = newDetail(originDetail);
            // newDetail copies the original main goods, but they are overwritten here by the new
            // match's condition goods, which are also what the split uses.
            newDetail.setMainGoodsList(matchResult.getConditionGoodsList());

            GoodsSplitResultAndNewDiscount goodsSplitResult = SplitGoodsUtil.splitGoodsV5(calculateOrderEntity, matchResult.getConditionGoodsList());
            return new CalculateDiscountBuildResult(newDetail, goodsSplitResult.getSplitResult());
        }
        return null;
    }

    /**
     * Copies every field of the original, main goods included, into a new
     * GoodsSpecialCampaignDetail.
     */
    private GoodsSpecialCampaignDetail newDetail(GoodsSpecialCampaignDetail originDetail) {
        GoodsSpecialCampaignDetail detail = new GoodsSpecialCampaignDetail();
        detail.setCampaign(originDetail.getCampaign());
        detail.setMainGoodsList(originDetail.getMainGoodsList());
        detail.setCampaignType(originDetail.getCampaignType());
        detail.setCampaignId(originDetail.getCampaignId());
        detail.setDiscountNo(originDetail.getDiscountNo());
        detail.setRank(originDetail.getRank());
        detail.setDiscountName(originDetail.getDiscountName());
        detail.setDiscountMode(originDetail.getDiscountMode());
        detail.setDiscountAmount(originDetail.getDiscountAmount());
        detail.setNeedCheckTime(originDetail.isNeedCheckTime());
        detail.setApplyTime(originDetail.getApplyTime());
        return detail;
    }

    /**
     * Mutates and returns origin: main goods from both details are merged by the inherited
     * aggregateGoodsDetailBean, and amounts are summed, e.g. 80 + 20 leaves origin at 100.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail originCampaignDetail, AbstractCampaignDetail aggregateTargetCampaignDetail) {
        GoodsSpecialCampaignDetail originDetail = (GoodsSpecialCampaignDetail) originCampaignDetail;
        GoodsSpecialCampaignDetail goodsSpecialDetail = (GoodsSpecialCampaignDetail) aggregateTargetCampaignDetail;
        List<GoodsDetailBean> mainGoodsDetailList = originDetail.getMainGoodsList();
        List<GoodsDetailBean> targetMainGoodsDetailList = goodsSpecialDetail.getMainGoodsList();
        List<GoodsDetailBean> newMainGoodsDetailList = aggregateGoodsDetailBean(mainGoodsDetailList, targetMainGoodsDetailList);
        originDetail.setMainGoodsList(newMainGoodsDetailList);
        originDetail.setDiscountAmount(originDetail.getDiscountAmount() + goodsSpecialDetail.getDiscountAmount());
        return originDetail;
    }

    /**
     * Only the campaign object moves from the original detail to the new one.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail newCampaignDetail, AbstractCampaignDetail originalCampaignDetail) {
        GoodsSpecialCampaignDetail goodsSpecialDetail = (GoodsSpecialCampaignDetail) originalCampaignDetail;
        GoodsSpecialCampaignDetail cacheDetail = (GoodsSpecialCampaignDetail) newCampaignDetail;
        cacheDetail.setCampaign(goodsSpecialDetail.getCampaign());
    }

    /**
     * Details with neither discount nor condition goods are returned untouched.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> cloneGoodsList, AbstractCampaignDetail campaignDetail, Map<String, List<CalculateGoodsEntity>> splitGoodsMap) {
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }
        Map<String, CalculateGoodsEntity> goodsEntityMap = CalculateGoodsUtil.mapGoodsByNo(cloneGoodsList);
        // The discount goods are copied into a new list, and only that list is rewritten here;
        // main goods keep their beans as they were before the split.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(campaignDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            campaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsEntityMap, splitGoodsMap, discountGoodsDetailList));
        }
        return campaignDetail;
    }
}
