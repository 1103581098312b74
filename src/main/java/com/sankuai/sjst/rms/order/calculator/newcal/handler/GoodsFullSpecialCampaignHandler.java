/*
 * Handles the goods-full-special campaign in the order calculator by overriding hooks of
 * AbstractCampaignHandler. convertMatchResultToApplyParam turns a match result into an apply
 * parameter that carries the highest available threshold. buildDiscountDetail then turns that
 * parameter into a GoodsFullSpecialCampaignDetail plus a goods split of the order, and preApply
 * and preHandle first clear any detail of the same campaign. doReplace rebuilds a detail from a
 * new match but keeps the old detail's identity fields, aggregateCampaignDetail merges repeated
 * hits by summing amounts, and handleAfterSplit rebuilds the discount goods beans after order
 * goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsFullSpecialMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * @Description 商品特价处理器
 */
public class GoodsFullSpecialCampaignHandler extends AbstractCampaignHandler {

    /**
     * Delegates to the inherited doRemoveSameDetailBeforeApply so that a detail of the same
     * campaign is dropped before this one is applied, and passes its String result back unchanged.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam applyParam) {
        return doRemoveSameDetailBeforeApply(applyParam);
    }

    /**
     * Builds the detail from the match result's campaign and condition goods; the threshold comes
     * from the apply parameter, which convertMatchResultToApplyParam set to the largest available
     * threshold.
     */
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam applyParam) {
        GoodsFullSpecialMatchResult matchResult = (GoodsFullSpecialMatchResult) applyParam.getMatchResult();
        GoodsFullSpecialCampaignDetail goodsFullSpecialCampaignDetail = new GoodsFullSpecialCampaignDetail();

        GoodsFullSpecialCampaign campaign = (GoodsFullSpecialCampaign) matchResult.getCampaign();
        goodsFullSpecialCampaignDetail.setCampaign(campaign);
        goodsFullSpecialCampaignDetail.setMainGoodsList(matchResult.getConditionGoodsList());
        // The threshold held by the parameter is turned into an int through intValue before it is
        // stored on the detail.
        goodsFullSpecialCampaignDetail.setPreferenceThreshold(applyParam.getPreferenceThreshold().intValue());

        goodsFullSpecialCampaignDetail.setCampaignType(campaign.getCampaignType());
        goodsFullSpecialCampaignDetail.setCampaignId(campaign.getCampaignId());
        goodsFullSpecialCampaignDetail.setDiscountName(campaign.getTitle());
        goodsFullSpecialCampaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        // The need-check-time flag records whether the campaign was applied as non-expired, and
        // preHandle later passes this flag on to doRemoveSameDetail.
        goodsFullSpecialCampaignDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        goodsFullSpecialCampaignDetail.setApplyTime(applyParam.getCurrentApplyTime());

        // The split is taken over this detail's condition goods detail list, and the detail and
        // the split are returned together.
        GoodsSplitResult result = SplitGoodsUtil.campaignGoodsSplit(applyParam.getOrder(), goodsFullSpecialCampaignDetail.getConditionGoodsDetailList());
        return new CalculateDiscountBuildResult(goodsFullSpecialCampaignDetail, result);

    }

    /**
     * The detail's campaign id and its need-check-time flag serve as the key for the removal.
     */
    @Override
    protected void preHandle(CalculateOrderEntity orderEntity, AbstractCampaignDetail campaignDetail) {
        // 先删除相同的活动
        doRemoveSameDetail(orderEntity, campaignDetail.getCampaignId(), campaignDetail.isNeedCheckTime());
    }

    /**
     * Rebuilds rather than edits: a copy of the old detail's identity and amount fields gets the
     * largest threshold and the condition goods of the new match, and the order is split again
     * over them, so the old detail is only read.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity calculateOrderEntity, AbstractCampaignMatchResult campaignMatchResult, AbstractCampaignDetail originCampaignDetail) {
        GoodsFullSpecialMatchResult matchResult = (GoodsFullSpecialMatchResult) campaignMatchResult;
        GoodsFullSpecialCampaignDetail GoodsFullSpecialCampaignDetail = (GoodsFullSpecialCampaignDetail) originCampaignDetail;
        GoodsFullSpecialCampaignDetail newGoodsFullSpecialCampaignDetail = newDetail(GoodsFullSpecialCampaignDetail);
        // Example: available thresholds [2, 5, 3] give 5, and an empty or null list gives 0.
        newGoodsFullSpecialCampaignDetail.setPreferenceThreshold(getMaxThreshold(matchResult.getAvailableThresholdList()));
        newGoodsFullSpecialCampaignDetail.setMainGoodsList(matchResult.getConditionGoodsList());
        GoodsSplitResult result = SplitGoodsUtil.campaignGoodsSplit(calculateOrderEntity, newGoodsFullSpecialCampaignDetail.getConditionGoodsDetailList());
        return new CalculateDiscountBuildResult(newGoodsFullSpecialCampaignDetail, result);
    }

    /**
     * Starts from 0, so the result is never below 0: [3, 7] gives 7, while [-1] gives 0.
     */
    private Integer getMaxThreshold(List<Integer> availableThresholdList) {
        if (CollectionUtils.isEmpty(availableThresholdList) ) {
            return 0;
        }
        int maxThreshold = 0;
        for (Integer threshold : availableThresholdList) {
            maxThreshold = Math.max(maxThreshold, threshold.intValue());
        }
        return maxThreshold;
    }

    /**
     * Copies campaign, type, id, discount number, rank, name, mode, amount, time check flag and
     * apply time; the main goods list and preference threshold are left for doReplace to set.
     */
    private GoodsFullSpecialCampaignDetail newDetail(GoodsFullSpecialCampaignDetail goodsFullSpecialCampaignDetail) {
        GoodsFullSpecialCampaignDetail newGoodsFullSpecialCampaignDetail = new GoodsFullSpecialCampaignDetail();
        newGoodsFullSpecialCampaignDetail.setCampaign(goodsFullSpecialCampaignDetail.getCampaign());
        newGoodsFullSpecialCampaignDetail.setCampaignType(goodsFullSpecialCampaignDetail.getCampaignType());

        newGoodsFullSpecialCampaignDetail.setCampaignId(goodsFullSpecialCampaignDetail.getCampaignId());
        newGoodsFullSpecialCampaignDetail.setDiscountNo(goodsFullSpecialCampaignDetail.getDiscountNo());
        newGoodsFullSpecialCampaignDetail.setRank(goodsFullSpecialCampaignDetail.getRank());
        newGoodsFullSpecialCampaignDetail.setDiscountName(goodsFullSpecialCampaignDetail.getDiscountName());
        newGoodsFullSpecialCampaignDetail.setDiscountMode(goodsFullSpecialCampaignDetail.getDiscountMode());
        newGoodsFullSpecialCampaignDetail.setDiscountAmount(goodsFullSpecialCampaignDetail.getDiscountAmount());
        newGoodsFullSpecialCampaignDetail.setNeedCheckTime(goodsFullSpecialCampaignDetail.isNeedCheckTime());

        newGoodsFullSpecialCampaignDetail.setApplyTime(goodsFullSpecialCampaignDetail.getApplyTime());
        return newGoodsFullSpecialCampaignDetail;
    }

    /**
     * Mutates and returns origin: only the discount amount is summed (for example 300 plus 200
     * gives 500), while origin's goods lists and threshold stay as they were.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail originDetail, AbstractCampaignDetail hitDetail) {
        GoodsFullSpecialCampaignDetail origin = (GoodsFullSpecialCampaignDetail) originDetail;
        GoodsFullSpecialCampaignDetail hit = (GoodsFullSpecialCampaignDetail) hitDetail;

        origin.setDiscountAmount(origin.getDiscountAmount() + hit.getDiscountAmount());
        return origin;
    }

    /**
     * Only the campaign object is taken from the new detail, and every other field of the old
     * detail is kept.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail oldGoodsNthReduceCampaignDetail,
        AbstractCampaignDetail newGoodsNthReduceCampaignDetail) {
        ((GoodsFullSpecialCampaignDetail) oldGoodsNthReduceCampaignDetail).setCampaign(((GoodsFullSpecialCampaignDetail) newGoodsNthReduceCampaignDetail).getCampaign());
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> origin, AbstractCampaignDetail originDetail,
        Map<String, List<CalculateGoodsEntity>> simpleGoodsIndexMap) {
        // With neither discount nor condition goods there is nothing to remap, so the detail comes
        // back as it is.
        if (CollectionUtils.isEmpty(originDetail.getDiscountGoodsDetailList())
            && CollectionUtils.isEmpty(originDetail.getConditionGoodsDetailList())) {
            return originDetail;
        }
        // Indexes the pre-split goods by goods number; together with simpleGoodsIndexMap, this
        // lets the beans be regenerated against the split goods.
        Map<String, CalculateGoodsEntity> goodsNoMap = CalculateGoodsUtil.mapGoodsByNo(origin);

        // Works on a copy of the discount list; only the discount list is regenerated, and the
        // condition list is left untouched.
        List<GoodsDetailBean> discountGoodsDetailList = Lists.newArrayList(originDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(discountGoodsDetailList)) {
            List<GoodsDetailBean> newDiscountGoodsDetailList = SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoMap,
                simpleGoodsIndexMap, discountGoodsDetailList);
            originDetail.setDiscountGoodsDetailList(newDiscountGoodsDetailList);
        }
        return originDetail;
    }

    /**
     * Builds the common parameter through the superclass first, returns null when the match result
     * is of another type, and otherwise sets the preference threshold to the largest available
     * one.
     */
    @Override
    public CalculateCampaignApplyParam convertMatchResultToApplyParam(AbstractCampaignMatchResult matchResult,
        CalculateOrderEntity calculateOrderEntity,
        CalculateLocalOptimalParam calculateLocalOptimalParam, CalculateLocalOptimalContext calculateLocalOptimalContext) {
        CalculateCampaignApplyParam calculateCampaignApplyParam = super.convertMatchResultToApplyParam(matchResult,
            calculateOrderEntity, calculateLocalOptimalParam, calculateLocalOptimalContext);
        if (!(matchResult instanceof GoodsFullSpecialMatchResult)){
            return null;
        }
        GoodsFullSpecialMatchResult GoodsFullSpecialMatchResult = (GoodsFullSpecialMatchResult) matchResult;

        // 找到可用门槛中最大的那个
        long maxTh = GoodsFullSpecialMatchResult.getAvailableThresholdList().get(0);
        // Example: [2, 5, 3] sets maxTh to 2 from the first entry, then to 5, and 5 stays, so the
        // threshold is 5; unlike getMaxThreshold, a list of only negative values keeps its largest
        // negative value.
        for (Integer aim : GoodsFullSpecialMatchResult.getAvailableThresholdList()) {
            if (aim > maxTh) {
                maxTh = aim;
            }
        }
        calculateCampaignApplyParam.setPreferenceThreshold(maxTh);
        return calculateCampaignApplyParam;
    }
}
