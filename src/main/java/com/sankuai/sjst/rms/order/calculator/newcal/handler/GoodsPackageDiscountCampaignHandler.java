/*
 * Builds, rebuilds and merges discount details for a goods-package campaign, in which each element
 * of the package is keyed by a threshold and carries its own goods list. New details come from an
 * element map built from the match result, and rebuilt details come from each element's default
 * discount goods in a cached match result. In both cases the order's goods are then split along
 * the detail's condition goods. After a split elsewhere, handleAfterSplit points each element's
 * main goods at the new split lines.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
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

public class GoodsPackageDiscountCampaignHandler extends AbstractGoodsPackageCampaignHandler {

    /**
     * Removes an existing detail for the same campaign id and time-check flag before a cached
     * detail is handled, so the campaign is applied once.
     */
    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail cacheDetail) {
        doRemoveSameDetail(order, cacheDetail.getCampaignId(), cacheDetail.isNeedCheckTime());
    }

    /**
     * Clears earlier details of the same campaign before a new apply; the returned string comes
     * from the inherited helper.
     */
    @Override
    protected String preApply(CalculateCampaignApplyParam calculateCampaignApplyParam) {
        return doRemoveSameDetailBeforeApply(calculateCampaignApplyParam);
    }

    /**
     * Creates a fresh package detail from the match result in CAMPAIGN mode, then splits the
     * order's goods along the condition goods the detail exposes.
     */
    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam calculateCampaignApplyParam) {
        CalculateOrderEntity order = calculateCampaignApplyParam.getOrder();
        GoodsPackageDiscountMatchResult matchResult = (GoodsPackageDiscountMatchResult) calculateCampaignApplyParam.getMatchResult();
        // The inherited helper groups the matched goods by element threshold; each map entry
        // becomes one element detail.
        Map<Integer, List<GoodsDetailBean>> elementDetailMap = buildElementDetailMap(order, calculateCampaignApplyParam, matchResult.getElementMatchResultList());
        List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> elementDetailList = Lists.newArrayList();
        // Element order follows the map's key iteration order, so the order of elements depends on
        // the map type the helper returns.
        for (Integer threshold : elementDetailMap.keySet()) {
            elementDetailList.add(new GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail(threshold, elementDetailMap.get(threshold)));
        }
        GoodsPackageDiscountCampaignDetail detail = new GoodsPackageDiscountCampaignDetail();
        GoodsPackageDiscountCampaign campaign = matchResult.getCampaign();
        detail.setElementDetailList(elementDetailList);
        detail.setCampaign(campaign);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setNeedCheckTime(calculateCampaignApplyParam.isNonExpiredCampaign());
        detail.setApplyTime(calculateCampaignApplyParam.getCurrentApplyTime());
        // The split reads detail.getConditionGoodsDetailList(), so the element list must be set
        // before this line.
        GoodsSplitResult goodsSplitResult = SplitGoodsUtil.campaignGoodsSplit(calculateCampaignApplyParam.getOrder(), detail.getConditionGoodsDetailList());
        return new CalculateDiscountBuildResult(detail,goodsSplitResult);
    }

    /**
     * Rebuilds a detail from cached data: each element of the cached match result becomes an
     * element detail, while the other fields are copied from the cached detail.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order, AbstractCampaignMatchResult cacheMatchResult, AbstractCampaignDetail cacheDetail) {
        GoodsPackageDiscountMatchResult matchResult = (GoodsPackageDiscountMatchResult) cacheMatchResult;
        GoodsPackageDiscountCampaignDetail detail = (GoodsPackageDiscountCampaignDetail) cacheDetail;
        List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> elementDetailList = Lists.newArrayList();
        // Each element uses its default discount goods list and its own threshold, so the rebuilt
        // elements match the cached match result one to one, in list order.
        for (GoodsPackageElementMatchResult elementMatchResult : matchResult.getElementMatchResultList()) {
            elementDetailList.add(new GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail(elementMatchResult.getThreshold(), elementMatchResult.getDefaultDiscountGoodsList()));
        }

        GoodsPackageDiscountCampaignDetail newDetail = newDetail(detail);
        newDetail.setElementDetailList(elementDetailList);
        // As in the first build, the split follows the rebuilt detail's condition goods.
        GoodsSplitResult updatePaymentResult = SplitGoodsUtil.campaignGoodsSplit(order, newDetail.getConditionGoodsDetailList());
        return new CalculateDiscountBuildResult(newDetail,updatePaymentResult);
    }

    /**
     * Copies identity, rank, name, mode, amount and timing fields but not the element list, which
     * the caller must set.
     */
    private GoodsPackageDiscountCampaignDetail newDetail(GoodsPackageDiscountCampaignDetail detail) {
        GoodsPackageDiscountCampaignDetail newDetail = new GoodsPackageDiscountCampaignDetail();
        newDetail.setCampaign(detail.getCampaign());
        newDetail.setCampaignType(detail.getCampaignType());
        newDetail.setCampaignId(detail.getCampaignId());
        newDetail.setDiscountNo(detail.getDiscountNo());
        newDetail.setRank(detail.getRank());
        newDetail.setDiscountName(detail.getDiscountName());
        newDetail.setDiscountMode(detail.getDiscountMode());
        newDetail.setDiscountAmount(detail.getDiscountAmount());
        newDetail.setNeedCheckTime(detail.isNeedCheckTime());
        newDetail.setApplyTime(detail.getApplyTime());
        return newDetail;
    }

    /**
     * Merging adds only the discount amounts, for example 5 plus 3 gives 8. The element lists of
     * aggBase stay as they were, and those of detail are not carried over.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail aggBase, AbstractCampaignDetail detail) {
        GoodsPackageDiscountCampaignDetail aggDetailBase = (GoodsPackageDiscountCampaignDetail) aggBase;
        GoodsPackageDiscountCampaignDetail aggDetail = (GoodsPackageDiscountCampaignDetail) detail;
        aggDetailBase.setDiscountAmount(aggDetailBase.getDiscountAmount() + aggDetail.getDiscountAmount());
        return aggDetailBase;
    }

    /**
     * Only the campaign reference moves to the target.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail target, AbstractCampaignDetail source) {
        ((GoodsPackageDiscountCampaignDetail) target).setCampaign(((GoodsPackageDiscountCampaignDetail) source).getCampaign());
    }

    /**
     * After goods lines were split, it rewrites each element's main goods to point at the new
     * lines. The lookup uses the original goods, indexed by goods number, and the map of changed
     * goods.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> originalGoods, AbstractCampaignDetail detail,
                                                   Map<String, List<CalculateGoodsEntity>> changedGoodsMap) {
        // 基于优惠明细去更新拆分后的商品对象
        if (CollectionUtils.isEmpty(detail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(detail.getConditionGoodsDetailList())) {
            // With neither discounted nor condition goods there is nothing to remap, so the detail
            // is returned unchanged.
            return detail;
        }
        GoodsPackageDiscountCampaignDetail goodsPackageDiscountDetail = (GoodsPackageDiscountCampaignDetail) detail;
        List<GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail> elementDetails = goodsPackageDiscountDetail.getElementDetailList();
        // The original goods are indexed by goods number so that generateNewGoodsDetailBean can
        // resolve each bean against its source line.
        Map<String, CalculateGoodsEntity> goodsMap = CalculateGoodsUtil.mapGoodsByNo(originalGoods);
        for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail : elementDetails) {
            // Null elements and elements with no main goods are skipped and left as they are.
            if (elementDetail != null && !CollectionUtils.isEmpty(elementDetail.getMainGoodsList())) {
                elementDetail.setMainGoodsList(
                        SplitGoodsUtil.generateNewGoodsDetailBean(goodsMap, changedGoodsMap, elementDetail.getMainGoodsList()));
            }
        }
        // The element lists are changed in place, so the same detail object is returned.
        return detail;
    }

}
