/*
 * Handles package reduce campaign details on an order: it creates them from match results,
 * rebuilds them on replacement, sums their amounts and remaps their goods after a split.
 * buildDiscountDetail turns a GoodsPackageReduceMatchResult into a
 * GoodsPackageReduceCampaignDetail with one element per threshold, then splits order goods against
 * that detail's condition goods through OrderGoodsUtils. doReplace takes fresh elements from a new
 * match result and keeps the header fields of a previous detail. handleAfterSplit works on the
 * element details in place. The pre-steps defer to inherited helpers of
 * AbstractGoodsPackageCampaignHandler.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageReduceMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 套餐减现处理器
 *
 */
public class GoodsPackageReduceCampaignHandler extends AbstractGoodsPackageCampaignHandler {

    /**
     * 套餐减现预处理：去重，同活动优惠只保留一个
     *
     * @param order 订单
     * @param detail 明细
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail detail) {
        // The inherited helper receives only the campaign id and the need-check-time flag of the
        // detail.
        doRemoveSameDetail(order, detail.getCampaignId(), detail.isNeedCheckTime());
    }

    @Override
    protected String preApply(CampaignApplyParam applyParam) {
        // Passes the inherited doRemoveSameDetailBeforeApply result through unchanged.
        return doRemoveSameDetailBeforeApply(applyParam);
    }

    /**
     * Expects a GoodsPackageReduceMatchResult in the apply parameters; any other type raises a
     * ClassCastException on the cast. Each threshold key of the map from buildElementDetailMap
     * yields one element in that map's iteration order. A map with keys 2 and 3, for instance,
     * gives two elements holding the goods lists under those keys.
     */
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam applyParam) {
        Order order = applyParam.getOrder();
        GoodsPackageReduceMatchResult matchResult = (GoodsPackageReduceMatchResult) applyParam.getMatchResult();
        Map<Integer, List<GoodsDetailBean>> elementDetailMap =
            buildElementDetailMap(order, applyParam, matchResult.getElementMatchResultList());
        List<GoodsPackageReduceElementDetail> elementDetailList = Lists.newArrayList();
        for (Integer threshold : elementDetailMap.keySet()) {
            elementDetailList.add(
                new GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail(threshold,
                    elementDetailMap.get(threshold)));
        }
        GoodsPackageReduceCampaignDetail discountCampaignDetail = new GoodsPackageReduceCampaignDetail();
        GoodsPackageReduceCampaign campaign = matchResult.getCampaign();
        discountCampaignDetail.setElementDetailList(elementDetailList);
        discountCampaignDetail.setCampaign(campaign);
        discountCampaignDetail.setCampaignType(campaign.getCampaignType());
        discountCampaignDetail.setCampaignId(campaign.getCampaignId());
        discountCampaignDetail.setDiscountName(campaign.getTitle());
        // The discount number, rank and amount are not set on a newly built detail. The mode is
        // always the CAMPAIGN value.
        discountCampaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        // Stores isNonExpiredCampaign as the need-check-time flag, which preHandle later forwards
        // to doRemoveSameDetail.
        discountCampaignDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        discountCampaignDetail.setApplyTime(applyParam.getCurrentApplyTime());
        // The split takes the order from the apply parameters and the condition goods list read
        // back from this detail. It is returned together with the detail.
        GoodsSplitResult splitResult =
            OrderGoodsUtils.campaignGoodsSplit(applyParam.getOrder(), discountCampaignDetail.getConditionGoodsDetailList());
        return new DiscountBuildResult(discountCampaignDetail, splitResult);
    }

    /**
     * 对折扣明细进行替换
     *
     * @param order 订单
     * @param currentMatchResult 当前最新的匹配结果
     * @param lastDiscountDetail 之前的某个优惠活动明细
     */
    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult currentMatchResult,
        AbstractCampaignDetail lastDiscountDetail) {
        // Builds one element per entry of the new match result's element list, in list order, from
        // that entry's threshold and default discount goods list, without calling
        // buildElementDetailMap. The discount number, rank, amount and apply time carry over from
        // lastDiscountDetail through newDetail.
        GoodsPackageReduceMatchResult matchResult = (GoodsPackageReduceMatchResult) currentMatchResult;
        GoodsPackageReduceCampaignDetail currentDiscountDetail = (GoodsPackageReduceCampaignDetail) lastDiscountDetail;
        List<GoodsPackageReduceElementDetail> elementDetailList = Lists.newArrayList();
        for (GoodsPackageElementMatchResult elementMatchResult : matchResult.getElementMatchResultList()) {
            elementDetailList
                .add(new GoodsPackageReduceCampaignDetail.GoodsPackageReduceElementDetail(elementMatchResult.getThreshold(),
                    elementMatchResult.getDefaultDiscountGoodsList()));
        }
        GoodsPackageReduceCampaignDetail newDetail = newDetail(currentDiscountDetail);
        newDetail.setElementDetailList(elementDetailList);
        // The split here is computed against the order argument rather than an apply parameter
        // object.
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(order, newDetail.getConditionGoodsDetailList());
        return new DiscountBuildResult(newDetail, splitResult);
    }

    /**
     * Copies header fields only, so the returned detail has no element list until the caller sets
     * one. oldDetail itself is not modified.
     */
    private GoodsPackageReduceCampaignDetail newDetail(GoodsPackageReduceCampaignDetail oldDetail) {
        GoodsPackageReduceCampaignDetail newDiscountCampaignDetail = new GoodsPackageReduceCampaignDetail();
        newDiscountCampaignDetail.setCampaign(oldDetail.getCampaign());
        newDiscountCampaignDetail.setCampaignType(oldDetail.getCampaignType());
        newDiscountCampaignDetail.setCampaignId(oldDetail.getCampaignId());
        newDiscountCampaignDetail.setDiscountNo(oldDetail.getDiscountNo());
        newDiscountCampaignDetail.setRank(oldDetail.getRank());
        newDiscountCampaignDetail.setDiscountName(oldDetail.getDiscountName());
        newDiscountCampaignDetail.setDiscountMode(oldDetail.getDiscountMode());
        newDiscountCampaignDetail.setDiscountAmount(oldDetail.getDiscountAmount());
        newDiscountCampaignDetail.setNeedCheckTime(oldDetail.isNeedCheckTime());
        newDiscountCampaignDetail.setApplyTime(oldDetail.getApplyTime());
        return newDiscountCampaignDetail;
    }

    /**
     * oldDetail is updated and returned as the merged detail. Its amount becomes the sum of both,
     * so 10 and 4 give 14. Nothing else from anotherDetail is taken over.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail oldDetail,
        AbstractCampaignDetail anotherDetail) {
        GoodsPackageReduceCampaignDetail target = (GoodsPackageReduceCampaignDetail) oldDetail;
        GoodsPackageReduceCampaignDetail another = (GoodsPackageReduceCampaignDetail) anotherDetail;
        target.setDiscountAmount(target.getDiscountAmount() + another.getDiscountAmount());
        return target;
    }

    /**
     * 拷贝优惠要素
     *
     * @param target 目标明细
     * @param source 数据来源明细
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail target, AbstractCampaignDetail source) {
        ((GoodsPackageReduceCampaignDetail) target)
            .setCampaign(((GoodsPackageReduceCampaignDetail) source).getCampaign());
    }

    /**
     * Remaps the main goods of each element after order goods are split, and returns the same
     * detail object it was given.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> splitGoodsList, AbstractCampaignDetail campaignDetail,
            Map<String, List<OrderGoods>> idToSplitedGoodsMap) {
        // Skips all work when the detail has neither discount goods nor condition goods.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }

        List<GoodsPackageReduceElementDetail> elementDetailList =
                ((GoodsPackageReduceCampaignDetail) campaignDetail).getElementDetailList();
        // A goods-number index over the split goods, passed with idToSplitedGoodsMap to
        // SplitGoodsUtil for each element.
        Map<String, OrderGoods> goodsNoGoodsMap = OrderGoodsUtils.mapGoodsByNo(splitGoodsList);

        for (GoodsPackageReduceElementDetail elementDetail : elementDetailList) {
            // Null elements and elements with no main goods are passed over unchanged.
            if (elementDetail == null
                    || CollectionUtils.isEmpty(elementDetail.getMainGoodsList())) {
                continue;
            }

            elementDetail.setMainGoodsList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoGoodsMap, idToSplitedGoodsMap, elementDetail.getMainGoodsList()));
        }

        return campaignDetail;
    }
}
