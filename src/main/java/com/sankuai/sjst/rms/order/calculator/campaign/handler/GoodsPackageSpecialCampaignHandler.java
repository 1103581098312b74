/*
 * Creates and maintains package special campaign details on an order. buildDiscountDetail converts
 * a GoodsPackageSpecialMatchResult into a GoodsPackageSpecialCampaignDetail, with one element per
 * threshold, and then has OrderGoodsUtils split the order goods by that detail's condition goods.
 * doReplace rebuilds the elements from a newer match result and keeps the header fields of the
 * earlier detail. aggregateCampaignDetail sums discount amounts into the first detail, and
 * handleAfterSplit remaps element main goods in place. The pre-steps delegate to inherited helpers
 * of AbstractGoodsPackageCampaignHandler.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageElementMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsPackageSpecialMatchResult;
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
 * 套餐特价活动处理器
 *
 */
public class GoodsPackageSpecialCampaignHandler extends AbstractGoodsPackageCampaignHandler {

    /**
     * Forwards to the inherited doRemoveSameDetailBeforeApply and returns its string unchanged.
     */
    @Override
    protected String preApply(CampaignApplyParam applyParam) {
        return doRemoveSameDetailBeforeApply(applyParam);
    }

    /**
     * The match result must be a GoodsPackageSpecialMatchResult, otherwise the cast throws
     * ClassCastException. The element order is the key iteration order of the map from
     * buildElementDetailMap, one element per threshold. Keys 1, 2 and 3 therefore give three
     * elements holding the goods lists stored under each key.
     */
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam applyParam) {
        Order order = applyParam.getOrder();
        GoodsPackageSpecialMatchResult matchResult = (GoodsPackageSpecialMatchResult) applyParam.getMatchResult();
        Map<Integer, List<GoodsDetailBean>> elementDetailMap =
            buildElementDetailMap(order, applyParam, matchResult.getElementMatchResultList());
        List<GoodsPackageSpecialElementDetail> elementDetailList = Lists.newArrayList();
        for (Integer threshold : elementDetailMap.keySet()) {
            elementDetailList.add(
                new GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail(threshold,
                    elementDetailMap.get(threshold)));
        }
        GoodsPackageSpecialCampaignDetail discountCampaignDetail = new GoodsPackageSpecialCampaignDetail();
        GoodsPackageSpecialCampaign campaign = matchResult.getCampaign();
        discountCampaignDetail.setElementDetailList(elementDetailList);
        discountCampaignDetail.setCampaign(campaign);
        discountCampaignDetail.setCampaignType(campaign.getCampaignType());
        discountCampaignDetail.setCampaignId(campaign.getCampaignId());
        discountCampaignDetail.setDiscountName(campaign.getTitle());
        // New details get the CAMPAIGN mode, while the discount number, rank and amount stay
        // unset.
        discountCampaignDetail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        // The need-check-time flag comes from isNonExpiredCampaign, and preHandle later hands it
        // to doRemoveSameDetail.
        discountCampaignDetail.setNeedCheckTime(applyParam.isNonExpiredCampaign());
        discountCampaignDetail.setApplyTime(applyParam.getCurrentApplyTime());
        // Splits the apply parameters' order by the condition goods list read from the completed
        // detail, then returns the split with the detail.
        GoodsSplitResult splitResult =
            OrderGoodsUtils.campaignGoodsSplit(applyParam.getOrder(), discountCampaignDetail.getConditionGoodsDetailList());
        return new DiscountBuildResult(discountCampaignDetail, splitResult);

    }


    /**
     * 套餐特价预处理：去重，同活动优惠只保留一个
     *
     * @param order 订单
     * @param detail 明细
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail detail) {
        // Only the campaign id and need-check-time flag of the detail are forwarded.
        doRemoveSameDetail(order, detail.getCampaignId(), detail.isNeedCheckTime());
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
        // Elements are taken one-to-one from the new match result's element list in list order,
        // each pairing its threshold with its default discount goods list; buildElementDetailMap
        // plays no part. newDetail keeps the campaign, id, discount number, rank, name, mode,
        // amount, flag and apply time of lastDiscountDetail.
        GoodsPackageSpecialMatchResult matchResult = (GoodsPackageSpecialMatchResult) currentMatchResult;
        GoodsPackageSpecialCampaignDetail currentDiscountDetail = (GoodsPackageSpecialCampaignDetail) lastDiscountDetail;
        List<GoodsPackageSpecialElementDetail> elementDetailList = Lists.newArrayList();
        for (GoodsPackageElementMatchResult elementMatchResult : matchResult.getElementMatchResultList()) {
            elementDetailList
                .add(new GoodsPackageSpecialCampaignDetail.GoodsPackageSpecialElementDetail(elementMatchResult.getThreshold(),
                    elementMatchResult.getDefaultDiscountGoodsList()));
        }
        GoodsPackageSpecialCampaignDetail newDetail = newDetail(currentDiscountDetail);
        newDetail.setElementDetailList(elementDetailList);
        // The split uses the order argument of this method.
        GoodsSplitResult splitResult = OrderGoodsUtils.campaignGoodsSplit(order, newDetail.getConditionGoodsDetailList());
        return new DiscountBuildResult(newDetail, splitResult);
    }

    /**
     * Fills a new detail with the header fields of oldDetail and leaves the element list for the
     * caller. The source detail stays as it was.
     */
    private GoodsPackageSpecialCampaignDetail newDetail(GoodsPackageSpecialCampaignDetail oldDetail) {
        GoodsPackageSpecialCampaignDetail newDiscountCampaignDetail = new GoodsPackageSpecialCampaignDetail();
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
     * Adds the discount amount of anotherDetail onto oldDetail and returns oldDetail, so amounts 7
     * and 2 give 9. No other field is merged.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail oldDetail,
        AbstractCampaignDetail anotherDetail) {
        GoodsPackageSpecialCampaignDetail target = (GoodsPackageSpecialCampaignDetail) oldDetail;
        GoodsPackageSpecialCampaignDetail another = (GoodsPackageSpecialCampaignDetail) anotherDetail;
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
        ((GoodsPackageSpecialCampaignDetail) target)
            .setCampaign(((GoodsPackageSpecialCampaignDetail) source).getCampaign());
    }

    /**
     * Remaps element main goods in place after a goods split, and returns the very detail it
     * received.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> splitGoodsList, AbstractCampaignDetail campaignDetail,
            Map<String, List<OrderGoods>> idToSplitedGoodsMap) {
        // No discount goods and no condition goods means nothing to remap, so the detail is
        // returned as is.
        if (CollectionUtils.isEmpty(campaignDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(campaignDetail.getConditionGoodsDetailList())) {
            return campaignDetail;
        }

        List<GoodsPackageSpecialElementDetail> elementDetailList =
                ((GoodsPackageSpecialCampaignDetail) campaignDetail).getElementDetailList();
        // Index of split goods by goods number, handed to SplitGoodsUtil with idToSplitedGoodsMap
        // and the element's current main goods.
        Map<String, OrderGoods> goodsNoGoodsMap = OrderGoodsUtils.mapGoodsByNo(splitGoodsList);

        for (GoodsPackageSpecialElementDetail elementDetail : elementDetailList) {
            // Null elements and elements with empty main goods stay as they are.
            if (elementDetail == null
                    || CollectionUtils.isEmpty(elementDetail.getMainGoodsList())) {
                continue;
            }

            elementDetail.setMainGoodsList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoGoodsMap, idToSplitedGoodsMap, elementDetail.getMainGoodsList()));
        }

        return campaignDetail;
    }
}
