/*
 * Builds, rebuilds, merges and post-processes the detail record for a goods-discount campaign, as
 * one handler under AbstractCampaignHandler. buildDiscountDetail reads the
 * GoodsDiscountMatchResult from the apply param and splits the order's goods against its condition
 * goods. It then fills either a member detail or a campaign detail through fillDetail. doReplace
 * rebuilds a detail from an existing one via newDetail. aggregateCampaignDetail folds a second
 * detail into the first, and handleAfterSplit rewrites the discount goods entries once goods have
 * been split. preApply returns null and preHandle does nothing.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResultAndNewDiscount;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品折扣活动处理器
 */
public class GoodsDiscountCampaignHandler extends AbstractCampaignHandler {

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam applyParam) {
        // The cast assumes the param carries a GoodsDiscountMatchResult; any other match result
        // type throws ClassCastException here.
        GoodsDiscountMatchResult matchResult = (GoodsDiscountMatchResult) applyParam.getMatchResult();
        /**
         * 逻辑：
         * 1、活动自身规则，是否仅会员可参与活动
         * 2、如果是，则构建会员折扣详情，否则构建活动折扣详情
         */
        if (matchResult.getCampaign().ifOnlyCrmMemberUsable()) {
            // Only the split result of the returned GoodsSplitResultAndNewDiscount is kept in the
            // build result; the rest of that object is not used.
            GoodsSplitResultAndNewDiscount discountResult =
                    SplitGoodsUtil.splitGoodsV5(applyParam.getOrder(), matchResult.getConditionGoodsList());
            MemberGoodsDiscountDetail memberDetail = new MemberGoodsDiscountDetail();
            // The member branch differs from the campaign branch only in the detail class and in
            // getting the VIP mode instead of the CAMPAIGN mode.
            fillDetail(applyParam, memberDetail, DiscountMode.VIP.getValue());
            return new DiscountBuildResult(memberDetail, discountResult.getSplitResult());
        }

        GoodsDiscountCampaignDetail detailBean = new GoodsDiscountCampaignDetail();
        // The split and fillDetail read nothing from each other, so their order here does not
        // change the result.
        GoodsSplitResultAndNewDiscount discountResult =
                SplitGoodsUtil.splitGoodsV5(applyParam.getOrder(), matchResult.getConditionGoodsList());
        fillDetail(applyParam, detailBean, DiscountMode.CAMPAIGN.getValue());
        return new DiscountBuildResult(detailBean, discountResult.getSplitResult());
    }

    /**
     * Returns null when either argument is not the goods-discount type. Otherwise it returns a
     * copy of the old detail whose main goods are replaced by the current condition goods, with a
     * fresh split of the order.
     */
    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult matchResult,
                                            AbstractCampaignDetail detailBean) {
        if (!(detailBean instanceof GoodsDiscountCampaignDetail) || !(matchResult instanceof GoodsDiscountMatchResult)) {
            return null;
        }
        GoodsDiscountCampaignDetail fullGiftDetail = (GoodsDiscountCampaignDetail) detailBean;

        GoodsDiscountMatchResult giftMatchResult = (GoodsDiscountMatchResult) matchResult;
        // newDetail also copies the old main goods list, but the next line overwrites it with the
        // current match.
        GoodsDiscountCampaignDetail reCalculateDetail = newDetail(fullGiftDetail);
        reCalculateDetail.setMainGoodsList(giftMatchResult.getConditionGoodsList());
        GoodsSplitResultAndNewDiscount discountResult =
                SplitGoodsUtil.splitGoodsV5(order, giftMatchResult.getConditionGoodsList());
        return new DiscountBuildResult(reCalculateDetail, discountResult.getSplitResult());
    }

    /**
     * Copies each listed field from the given detail into a fresh GoodsDiscountCampaignDetail; any
     * field not listed keeps the new object's default.
     */
    private GoodsDiscountCampaignDetail newDetail(GoodsDiscountCampaignDetail copiedDetail) {
        GoodsDiscountCampaignDetail newDetail = new GoodsDiscountCampaignDetail();

        newDetail.setCampaign(copiedDetail.getCampaign());
        newDetail.setMainGoodsList(copiedDetail.getMainGoodsList());
        newDetail.setCampaignType(copiedDetail.getCampaignType());
        newDetail.setCampaignId(copiedDetail.getCampaignId());
        newDetail.setDiscountNo(copiedDetail.getDiscountNo());
        newDetail.setRank(copiedDetail.getRank());
        newDetail.setDiscountName(copiedDetail.getDiscountName());
        newDetail.setDiscountMode(copiedDetail.getDiscountMode());
        newDetail.setDiscountAmount(copiedDetail.getDiscountAmount());
        newDetail.setNeedCheckTime(copiedDetail.isNeedCheckTime());
        newDetail.setApplyTime(copiedDetail.getApplyTime());

        return newDetail;
    }

    /**
     * Sets the mode, campaign identity, title as name, main goods, time-check flag and apply time.
     * It does not set discount number, rank or amount.
     */
    private void fillDetail(CampaignApplyParam applyParam, GoodsDiscountCampaignDetail detailBean, int mode) {
        GoodsDiscountMatchResult matchResult = (GoodsDiscountMatchResult) applyParam.getMatchResult();
        GoodsDiscountCampaign campaign = matchResult.getCampaign();
        detailBean.setDiscountMode(mode);

        detailBean.setCampaign(campaign);
        detailBean.setMainGoodsList(matchResult.getConditionGoodsList());
        detailBean.setCampaignType(campaign.getCampaignType());
        detailBean.setCampaignId(campaign.getCampaignId());
        detailBean.setDiscountName(campaign.getTitle());

        detailBean.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        detailBean.setApplyTime(applyParam.getCurrentApplyTime());
    }

    /**
     * Mutates and returns the first detail, leaving the second unchanged. Main goods lists are
     * merged and amounts are summed, for example 300 plus 200 gives 500.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail detail,
                                                          AbstractCampaignDetail aggregateDetail) {
        GoodsDiscountCampaignDetail preDetail = (GoodsDiscountCampaignDetail) detail;
        GoodsDiscountCampaignDetail curDetail = (GoodsDiscountCampaignDetail) aggregateDetail;

        // 聚合主商品列表
        preDetail.setMainGoodsList(aggregateGoodsDetailBean(preDetail.getMainGoodsList(),
                curDetail.getMainGoodsList()));
        // 聚合优惠金额
        preDetail.setDiscountAmount(preDetail.getDiscountAmount() + curDetail.getDiscountAmount());
        return preDetail;
    }

    /**
     * The campaign is read from the second argument and set on the first; both must be
     * goods-discount details or the casts throw.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail senderBuildDetail, AbstractCampaignDetail receiverDetail) {
        GoodsDiscountCampaignDetail senderGoodsDetail = (GoodsDiscountCampaignDetail) receiverDetail;
        ((GoodsDiscountCampaignDetail) senderBuildDetail).setCampaign(senderGoodsDetail.getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> allGoodsList, AbstractCampaignDetail campaignDetail,
                                                   Map<String, List<OrderGoods>> splitGoodsMap) {
        // Returns early only when both the discount and the condition goods lists are empty. With
        // condition goods alone, the method goes on but leaves the detail unchanged.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }

        Map<String, OrderGoods> queryGoodsMap = OrderGoodsUtils.mapGoodsByNo(allGoodsList);
        // Copies the discount entries into a new raw ArrayList, which is the form passed to
        // generateNewGoodsDetailBean.
        ArrayList discountGoodsList =
                Lists.newArrayList((Iterable) campaignDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(discountGoodsList)) {
            // Replaces the discount goods entries with ones built from the goods-by-number lookup
            // and the split goods map.
            campaignDetail.setDiscountGoodsDetailList(
                    SplitGoodsUtil.generateNewGoodsDetailBean(queryGoodsMap, splitGoodsMap, discountGoodsList));
        }
        return campaignDetail;
    }

    @Override
    protected String preApply(CampaignApplyParam param) {
        return null;
    }

    @Override
    protected void preHandle(Order order, AbstractCampaignDetail detail) {
        // 商品折扣不用提前删除历史的
    }

}
