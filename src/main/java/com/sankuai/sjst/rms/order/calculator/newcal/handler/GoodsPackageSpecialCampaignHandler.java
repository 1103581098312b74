/*
 * Builds, rebuilds, merges and re-maps the discount detail for a goods-package special-price
 * campaign. buildDiscountDetail groups element goods by threshold from the match result, fills the
 * campaign fields and splits the order's goods against the detail's condition goods. doReplace
 * builds element details straight from a new match result while keeping the identity, rank and
 * amount of an earlier detail. handleAfterSplit then swaps each element's main goods for the split
 * goods. preApply and preHandle do no work of their own and pass to inherited helpers.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageSpecialMatchResult;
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

public class GoodsPackageSpecialCampaignHandler extends AbstractGoodsPackageCampaignHandler {

    /**
     * Returns the inherited doRemoveSameDetailBeforeApply result unchanged; no extra check is made
     * here.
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
        GoodsPackageSpecialMatchResult matchResult = (GoodsPackageSpecialMatchResult) param.getMatchResult();
        // The inherited buildElementDetailMap reads the order and param and returns each element's
        // goods list keyed by threshold.
        Map<Integer, List<GoodsDetailBean>> packageElementDetailListMap = buildElementDetailMap(order, param,
                matchResult.getElementMatchResultList());
        List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> packageSpecialElementDetailList = Lists.newArrayList();
        // Each map key becomes one element detail, in the map's iteration order; an empty map
        // gives an empty, non-null element list.
        for (Integer threshold : packageElementDetailListMap.keySet()) {
            packageSpecialElementDetailList.add(new GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail(threshold, packageElementDetailListMap.get(threshold)));
        }
        // Discount number, rank and discount amount are not set here, so they keep the detail's
        // defaults.
        GoodsPackageSpecialCampaignDetail detail = new GoodsPackageSpecialCampaignDetail();
        GoodsPackageSpecialCampaign campaign = matchResult.getCampaign();
        detail.setElementDetailList(packageSpecialElementDetailList);
        detail.setCampaign(campaign);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        // The mode is always CAMPAIGN in this handler.
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());

        // The element list is set before the split, which then cuts the order's goods by the
        // detail's condition goods list; the detail and split result are returned as one build
        // result.
        GoodsSplitResult goodsSplitResult = SplitGoodsUtil.campaignGoodsSplit(param.getOrder(), detail.getConditionGoodsDetailList());
        return new CalculateDiscountBuildResult(detail, goodsSplitResult);
    }

    /**
     * Hands the new detail's campaign id and need-check-time flag to the inherited
     * doRemoveSameDetail.
     */
    @Override
    protected void preHandle(CalculateOrderEntity calculateOrderEntity, AbstractCampaignDetail newCampaignDetail) {
        doRemoveSameDetail(calculateOrderEntity, newCampaignDetail.getCampaignId(), newCampaignDetail.isNeedCheckTime());
    }

    /**
     * Elements are taken one per element match result, in list order, using its default discount
     * goods rather than the order-based map of buildDiscountDetail, so repeated thresholds are not
     * merged.
     */
    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity calculateOrderEntity, AbstractCampaignMatchResult newCampaignMatchResult, AbstractCampaignDetail originalCampaignDetail) {
        GoodsPackageSpecialMatchResult matchResult = (GoodsPackageSpecialMatchResult) newCampaignMatchResult;
        GoodsPackageSpecialCampaignDetail originDetail = (GoodsPackageSpecialCampaignDetail) originalCampaignDetail;

        List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> packageSpecialElementDetailList = Lists.newArrayList();

        for (GoodsPackageElementMatchResult elementMatchResult : matchResult.getElementMatchResultList()) {
            packageSpecialElementDetailList.add(new GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail(elementMatchResult.getThreshold(),
                    elementMatchResult.getDefaultDiscountGoodsList()));
        }

        // Copying the original first carries over its discount number, rank and amount, which
        // buildDiscountDetail would not set.
        GoodsPackageSpecialCampaignDetail detail = newDetail(originDetail);
        detail.setElementDetailList(packageSpecialElementDetailList);

        // The split is made against the caller's order entity with the replaced element list
        // already in place.
        GoodsSplitResult goodsSplitResult = SplitGoodsUtil.campaignGoodsSplit(calculateOrderEntity, detail.getConditionGoodsDetailList());
        return new CalculateDiscountBuildResult(detail, goodsSplitResult);
    }

    /**
     * Copies all campaign and identity fields of the original but not its element list, which the
     * caller sets.
     */
    private GoodsPackageSpecialCampaignDetail newDetail(GoodsPackageSpecialCampaignDetail originDetail) {
        GoodsPackageSpecialCampaignDetail detail = new GoodsPackageSpecialCampaignDetail();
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
     * Mutates and returns the origin detail; amounts are summed, e.g. 150 and 50 give 150 + 50 =
     * 200, and the target's element list is dropped.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail originCampaignDetail, AbstractCampaignDetail aggregateTargetCampaignDetail) {
        GoodsPackageSpecialCampaignDetail originDetail = (GoodsPackageSpecialCampaignDetail) originCampaignDetail;
        GoodsPackageSpecialCampaignDetail packageSpecialCampaignDetail = (GoodsPackageSpecialCampaignDetail) aggregateTargetCampaignDetail;
        originDetail.setDiscountAmount(originDetail.getDiscountAmount() + packageSpecialCampaignDetail.getDiscountAmount());
        return originDetail;
    }

    /**
     * Only the campaign object is copied from the original onto the new detail.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail newCampaignDetail, AbstractCampaignDetail originalCampaignDetail) {
        GoodsPackageSpecialCampaignDetail packageSpecialCampaignDetail = (GoodsPackageSpecialCampaignDetail) originalCampaignDetail;
        GoodsPackageSpecialCampaignDetail cacheDetail = (GoodsPackageSpecialCampaignDetail) newCampaignDetail;
        cacheDetail.setCampaign(packageSpecialCampaignDetail.getCampaign());
    }

    /**
     * A detail with no discount goods and no condition goods is returned as it is.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> cloneGoodsList, AbstractCampaignDetail campaignDetail, Map<String, List<CalculateGoodsEntity>> splitGoodsMap) {
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }
        GoodsPackageSpecialCampaignDetail detail = (GoodsPackageSpecialCampaignDetail) campaignDetail;
        List<GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail> elementDetails = detail.getElementDetailList();
        // Clone goods are mapped by goods number for the lookup inside generateNewGoodsDetailBean.
        Map<String, CalculateGoodsEntity> goodsEntityMap = CalculateGoodsUtil.mapGoodsByNo(cloneGoodsList);
        for (GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail elementDetail : elementDetails) {
            // Null elements and elements with empty main goods keep their state; the rest get main
            // goods rebuilt from the split map.
            if (elementDetail != null && !CollectionUtils.isEmpty(elementDetail.getMainGoodsList())) {
                elementDetail.setMainGoodsList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsEntityMap, splitGoodsMap, elementDetail.getMainGoodsList()));
            }
        }
        return detail;
    }
}
