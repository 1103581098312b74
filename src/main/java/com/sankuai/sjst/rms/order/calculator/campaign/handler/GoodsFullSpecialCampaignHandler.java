/*
 * Builds and rebuilds the detail record for a goods special-price campaign, which also records a
 * preference threshold. preApply delegates to doRemoveSameDetailBeforeApply, and preHandle calls
 * doRemoveSameDetail with the detail's campaign id and time-check flag. buildDiscountDetail fills
 * a new detail from the match result and the param, then splits the order's goods by the detail's
 * condition goods. doReplace copies an existing detail, sets the largest available threshold and
 * splits again. aggregateCampaignDetail sums amounts, and handleAfterSplit rewrites the discount
 * goods entries after a split.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsFullSpecialMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品特价活动处理器
 */
public class GoodsFullSpecialCampaignHandler extends AbstractCampaignHandler {

    @Override
    protected String preApply(CampaignApplyParam param) {
        return doRemoveSameDetailBeforeApply(param);
    }

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        GoodsFullSpecialMatchResult matchResult = (GoodsFullSpecialMatchResult) param.getMatchResult();

        GoodsFullSpecialCampaignDetail detail = new GoodsFullSpecialCampaignDetail();
        GoodsFullSpecialCampaign campaign = matchResult.getCampaign();
        detail.setCampaign(campaign);
        detail.setMainGoodsList(matchResult.getConditionGoodsList());
        // The threshold is unboxed with intValue, so the param must carry a non-null preference
        // threshold.
        detail.setPreferenceThreshold(param.getPreferenceThreshold().intValue());

        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());

        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());

        // The split runs last, after the detail is filled, and reads the detail's condition goods
        // detail list rather than the match result.
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(param.getOrder(), detail.getConditionGoodsDetailList());
        return new DiscountBuildResult(detail, splitResult);
    }

    @Override
    protected void preHandle(Order order, AbstractCampaignDetail detail) {
        doRemoveSameDetail(order, detail.getCampaignId(), detail.isNeedCheckTime());
    }

    /**
     * There is no type check here, unlike a guarded replace; a match result or detail of another
     * type throws ClassCastException on the casts.
     */
    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult matchResult,
                                            AbstractCampaignDetail detailBean) {
        GoodsFullSpecialMatchResult specialMatchResult = (GoodsFullSpecialMatchResult) matchResult;
        GoodsFullSpecialCampaignDetail fullGiftDetail = (GoodsFullSpecialCampaignDetail) detailBean;
        GoodsFullSpecialCampaignDetail reCalculateDetail = newDetail(fullGiftDetail);
        reCalculateDetail.setPreferenceThreshold(getMaxThreshold(specialMatchResult.getAvailableThresholdList()));
        reCalculateDetail.setMainGoodsList(specialMatchResult.getConditionGoodsList());
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(order, reCalculateDetail.getConditionGoodsDetailList());
        return new DiscountBuildResult(reCalculateDetail, splitResult);
    }

    /**
     * Returns the largest threshold in the list, or 0 for a null or empty list; for example [2, 5,
     * 3] gives 5. Since the running maximum starts at 0, a list of only negative values also gives
     * 0.
     */
    private Integer getMaxThreshold(List<Integer> availableThresholdList) {
        if (CollectionUtils.isEmpty(availableThresholdList)) {
            return 0;
        }
        int maxThreshold = 0;
        for (Integer threshold : availableThresholdList) {
            maxThreshold = Math.max(maxThreshold, threshold);
        }
        return maxThreshold;
    }

    /**
     * The copy leaves out the main goods list and the preference threshold; doReplace sets both
     * right after.
     */
    private GoodsFullSpecialCampaignDetail newDetail(GoodsFullSpecialCampaignDetail copiedDetail) {
        GoodsFullSpecialCampaignDetail newDetail = new GoodsFullSpecialCampaignDetail();
        newDetail.setCampaign(copiedDetail.getCampaign());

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
     * Only the discount amount is merged into the first detail, for example 120 plus 80 gives 180.
     * The first detail's main goods list is kept as is.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail detail,
                                                          AbstractCampaignDetail aggregateDetail) {
        GoodsFullSpecialCampaignDetail preDetail = (GoodsFullSpecialCampaignDetail) detail;
        GoodsFullSpecialCampaignDetail curDetail = (GoodsFullSpecialCampaignDetail) aggregateDetail;

        // 聚合优惠金额
        preDetail.setDiscountAmount(preDetail.getDiscountAmount() + curDetail.getDiscountAmount());
        return preDetail;
    }

    /**
     * Sets the second argument's campaign on the first; both arguments must be special-price
     * details.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail senderBuildDetail, AbstractCampaignDetail receiverDetail) {
        GoodsFullSpecialCampaignDetail senderGoodsDetail = (GoodsFullSpecialCampaignDetail) receiverDetail;
        ((GoodsFullSpecialCampaignDetail) senderBuildDetail).setCampaign(senderGoodsDetail.getCampaign());
    }

    /**
     * Returns unchanged when both goods lists are empty. Otherwise a non-empty discount list is
     * rebuilt from the goods looked up by number and the split goods map.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> allGoodsList, AbstractCampaignDetail campaignDetail,
                                                   Map<String, List<OrderGoods>> splitGoodsMap) {
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }

        Map<String, OrderGoods> queryGoodsMap = OrderGoodsUtils.mapGoodsByNo(allGoodsList);
        ArrayList discountGoodsList =
                Lists.newArrayList((Iterable) campaignDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(discountGoodsList)) {
            campaignDetail.setDiscountGoodsDetailList(
                    SplitGoodsUtil.generateNewGoodsDetailBean(queryGoodsMap, splitGoodsMap, discountGoodsList));
        }
        return campaignDetail;
    }
}
