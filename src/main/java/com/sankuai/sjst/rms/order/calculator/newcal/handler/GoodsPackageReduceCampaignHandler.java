/*
 * Builds, rebuilds, merges and re-maps the discount detail for a goods-package reduce campaign.
 * buildDiscountDetail turns the match result in the apply param into element details grouped by
 * threshold, fills campaign fields and splits the order's goods against the detail's condition
 * goods. doReplace does the same from a new match result but keeps the identity fields of an
 * earlier detail. After goods have been split, handleAfterSplit points each element's main goods
 * at the split goods. preApply and preHandle only delegate to inherited helpers keyed on the
 * campaign id and the time-check flag.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageReduceMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.result.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class GoodsPackageReduceCampaignHandler extends AbstractGoodsPackageCampaignHandler {

    /**
     * Passes the new detail's campaign id and its need-check-time flag to the inherited
     * doRemoveSameDetail, so that helper sees the same pair the detail was built with.
     */
    @Override
    protected void preHandle(CalculateOrderEntity calculateOrderEntity, AbstractCampaignDetail newCampaignDetail) {
        doRemoveSameDetail(calculateOrderEntity, newCampaignDetail.getCampaignId(), newCampaignDetail.isNeedCheckTime());
    }

    /**
     * Returns whatever the inherited doRemoveSameDetailBeforeApply returns for this param; this
     * handler adds no check of its own.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        return doRemoveSameDetailBeforeApply(param);
    }
    /**
     * 输入：订单、block
     * 输出：活动优惠明细、菜品拆分结果
     *
     * @param param block
     * @return CalculateDiscountBuildResult
     */
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        CalculateOrderEntity order = param.getOrder();
        GoodsPackageReduceMatchResult matchResult = (GoodsPackageReduceMatchResult) param.getMatchResult();
        // buildElementDetailMap is inherited and receives both the order and the param, so the
        // goods lists it returns come from the order's current state, keyed by element threshold.
        Map<Integer, List<GoodsDetailBean>> packageElementDetailListMap = buildElementDetailMap(order, param,
                matchResult.getElementMatchResultList());
        List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> packageReduceElementDetailList = Lists.newArrayList();
        // Adds one element detail per threshold key, in the map's own iteration order; an empty
        // map yields an empty element list rather than null.
        for (Integer threshold : packageElementDetailListMap.keySet()) {
            packageReduceElementDetailList.add(new GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail(threshold, packageElementDetailListMap.get(threshold)));
        }
        // Only campaign-derived fields and the apply context are set here; discount number, rank
        // and discount amount stay at the detail's defaults.
        GoodsPackageReduceCampaignDetail detail = new GoodsPackageReduceCampaignDetail();
        GoodsPackageReduceCampaign campaign = matchResult.getCampaign();
        detail.setElementDetailList(packageReduceElementDetailList);
        detail.setCampaign(campaign);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        // The mode is fixed to CAMPAIGN for this campaign type.
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());

        // The split runs only after the element list has been set, and it cuts the order's goods
        // by the detail's condition goods list; the detail and the split result are returned
        // together.
        GoodsSplitResult goodsSplitResult = SplitGoodsUtil.campaignGoodsSplit(param.getOrder(), detail.getConditionGoodsDetailList());
        return new CalculateDiscountBuildResult(detail, goodsSplitResult);
    }

    /**
     * Unlike buildDiscountDetail, the element details here come straight from each element match
     * result's default discount goods, one per element in list order, so two elements with the
     * same threshold stay as two entries.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity calculateOrderEntity, AbstractCampaignMatchResult newCampaignMatchResult, AbstractCampaignDetail originalCampaignDetail) {
        GoodsPackageReduceMatchResult matchResult = (GoodsPackageReduceMatchResult) newCampaignMatchResult;
        GoodsPackageReduceCampaignDetail originDetail = (GoodsPackageReduceCampaignDetail) originalCampaignDetail;

        List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> packageReduceElementDetailList = Lists.newArrayList();

        for (GoodsPackageElementMatchResult elementMatchResult : matchResult.getElementMatchResultList()) {
            packageReduceElementDetailList.add(new GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail(elementMatchResult.getThreshold(),
                    elementMatchResult.getDefaultDiscountGoodsList()));
        }

        // Starting from a copy of the original keeps its discount number, rank and amount, which a
        // freshly built detail would lack.
        GoodsPackageReduceCampaignDetail detail = newDetail(originDetail);
        detail.setElementDetailList(packageReduceElementDetailList);

        GoodsSplitResult goodsSplitResult = SplitGoodsUtil.campaignGoodsSplit(calculateOrderEntity, detail.getConditionGoodsDetailList());
        return new CalculateDiscountBuildResult(detail, goodsSplitResult);
    }

    /**
     * Copies every scalar and campaign field of the original except the element list, which each
     * caller sets itself.
     */
    private GoodsPackageReduceCampaignDetail newDetail(GoodsPackageReduceCampaignDetail originDetail) {
        GoodsPackageReduceCampaignDetail detail = new GoodsPackageReduceCampaignDetail();
        detail.setCampaign(originDetail.getCampaign());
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
     * Mutates and returns the origin detail; only the amounts are merged, e.g. 300 plus a target's
     * 200 leaves origin at 500, while the target's element list is not merged.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail originCampaignDetail, AbstractCampaignDetail aggregateTargetCampaignDetail) {
        GoodsPackageReduceCampaignDetail originDetail = (GoodsPackageReduceCampaignDetail) originCampaignDetail;
        GoodsPackageReduceCampaignDetail packageReduceCampaignDetail = (GoodsPackageReduceCampaignDetail) aggregateTargetCampaignDetail;
        originDetail.setDiscountAmount(originDetail.getDiscountAmount() + packageReduceCampaignDetail.getDiscountAmount());
        return originDetail;
    }

    /**
     * Only the campaign object moves from the original detail to the new one; no other field is
     * touched.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail newCampaignDetail, AbstractCampaignDetail originalCampaignDetail) {
        GoodsPackageReduceCampaignDetail packageReduceCampaignDetail = (GoodsPackageReduceCampaignDetail) originalCampaignDetail;
        GoodsPackageReduceCampaignDetail cacheDetail = (GoodsPackageReduceCampaignDetail) newCampaignDetail;
        cacheDetail.setCampaign(packageReduceCampaignDetail.getCampaign());
    }

    /**
     * Returns the detail unchanged when it has neither discount nor condition goods, so nothing is
     * re-mapped.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> cloneGoodsList, AbstractCampaignDetail campaignDetail, Map<String, List<CalculateGoodsEntity>> splitGoodsMap) {
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }
        GoodsPackageReduceCampaignDetail detail = (GoodsPackageReduceCampaignDetail) campaignDetail;
        List<GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail> elementDetails = detail.getElementDetailList();
        // Clone goods are indexed by goods number so each element's main goods can be looked up
        // and swapped for their split pieces.
        Map<String, CalculateGoodsEntity> goodsEntityMap = CalculateGoodsUtil.mapGoodsByNo(cloneGoodsList);
        for (GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail elementDetail : elementDetails) {
            // Null elements and elements with no main goods are skipped; any other element has its
            // main goods list replaced by the list generateNewGoodsDetailBean builds from the
            // split map.
            if (elementDetail != null && !CollectionUtils.isEmpty(elementDetail.getMainGoodsList())) {
                elementDetail.setMainGoodsList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsEntityMap, splitGoodsMap, elementDetail.getMainGoodsList()));
            }
        }
        return detail;
    }
}
