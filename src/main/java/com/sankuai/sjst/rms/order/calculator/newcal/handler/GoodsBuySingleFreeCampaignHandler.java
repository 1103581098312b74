/*
 * Turns a buy-items-get-items-free match into a campaign detail and keeps that detail consistent
 * as the order changes. buildDiscountDetail and doReplace both split the order's goods against the
 * chosen free goods and write the union groups back onto the order before returning the detail
 * paired with the split result. doReplace recounts how many gifts still fit once goods leave the
 * order. aggregateCampaignDetail merges two details, and handleAfterSplit remaps goods lists after
 * order goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsBuySingleFreeDetail;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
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

/**
 * 买单品赠单品处理器
 *
 */
public class GoodsBuySingleFreeCampaignHandler extends AbstractCampaignHandler {

    @Override
    protected String preApply(CalculateCampaignApplyParam applyParam) {
        // Passes on the string from the inherited doRemoveSameDetailBeforeApply unchanged;
        // GoodsDiscountCampaignHandler instead returns null here.
        return doRemoveSameDetailBeforeApply(applyParam);
    }

    /**
     * No per-order preparation is done for this campaign type.
     */
    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail detail) {

    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        // The cast assumes the param carries a GoodsBuySingleFreeMatchResult; any other result
        // type throws ClassCastException.
        GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) param.getMatchResult();
        List<GoodsDetailBean> newFreeGoodsDetail = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(matchResult.getDiscountGoodsList());
        Integer discountCount = matchResult.getDiscountCount();
        // The split runs before the detail is filled, and its union groups are written back onto
        // the order, so the returned split result and the order reflect the same free goods.
        GoodsSplitResult splitResult = SplitGoodsUtil.campaignGoodsSplit(param.getOrder(), newFreeGoodsDetail);
        SplitGoodsUtil.updateOrderGoodsUnionGroup(splitResult,param.getOrder());
        // Member-only campaigns get the member detail subtype in VIP mode, and all others the
        // plain detail in CAMPAIGN mode; fillDetail accepts both because the member detail extends
        // the campaign detail.
        if (matchResult.getCampaign().ifOnlyCrmMemberUsable()) {
            MemberGoodsBuySingleFreeDetail detail = new MemberGoodsBuySingleFreeDetail();
            fillDetail(param, detail, DiscountMode.VIP.getValue(), discountCount, newFreeGoodsDetail);
            return new CalculateDiscountBuildResult(detail, splitResult);
        }

        GoodsBuySingleFreeCampaignDetail detail = new GoodsBuySingleFreeCampaignDetail();
        fillDetail(param, detail, DiscountMode.CAMPAIGN.getValue(), discountCount, newFreeGoodsDetail);
        return new CalculateDiscountBuildResult(detail, splitResult);
    }

    /**
     * Takes campaign identity from the campaign, condition goods from the match, the prebuilt free
     * list and count from the caller, and the time-check flag and apply time from the param;
     * discount amount, number and rank are not set here.
     */
    private void fillDetail(CalculateCampaignApplyParam param, GoodsBuySingleFreeCampaignDetail detail,
                                      int discountMode, Integer discountCount, List<GoodsDetailBean> newFreeGoodsDetail) {
        GoodsBuySingleFreeMatchResult matchResult = (GoodsBuySingleFreeMatchResult) param.getMatchResult();

        GoodsBuySingleFreeCampaign campaign = matchResult.getCampaign();
        detail.setDiscountMode(discountMode);
        detail.setCampaign(campaign);
        detail.setConditionGoodsList(matchResult.getConditionGoodsList());
        detail.setDiscountGoodsList(newFreeGoodsDetail);
        detail.setDiscountCount(discountCount);

        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity newOrder, AbstractCampaignMatchResult matchResult, AbstractCampaignDetail originDetail) {
        // Null means no replacement: it is returned when either the match or the old detail is not
        // of this campaign's type.
        if (!(matchResult instanceof GoodsBuySingleFreeMatchResult) || !(originDetail instanceof GoodsBuySingleFreeCampaignDetail)) {
            return null;
        }
        GoodsBuySingleFreeMatchResult goodsBuySingleFreeMatchResult = (GoodsBuySingleFreeMatchResult) matchResult;
        GoodsBuySingleFreeCampaignDetail detail = (GoodsBuySingleFreeCampaignDetail) originDetail;

        GoodsBuySingleFreeCampaign campaign = goodsBuySingleFreeMatchResult.getCampaign();
        //获取赠品明细
        List<GoodsDetailBean> freeGoodsDetailOrigin = DiscountDetailBuilder.buildGoodsDetailBeanByDefaultMatchResult(goodsBuySingleFreeMatchResult.getDiscountGoodsList());
        List<GoodsDetailBean> conditionGoodsDetail = goodsBuySingleFreeMatchResult.getConditionGoodsList();
        Integer perCount = campaign.getGoodsEveryPackageSingleDiscountRule().getThresholdCount();

        // Both lists are pruned to goods still present in the new order before counting, so gifts
        // are recounted only from what remains.
        CalculateGoodsUtil.removeNotExistGoods(conditionGoodsDetail, newOrder.getGoods());
        CalculateGoodsUtil.removeNotExistGoods(freeGoodsDetailOrigin, newOrder.getGoods());

        int conditionCount = CalculateGoodsUtil.sumGoodsCount(conditionGoodsDetail);
        int freeCount = CalculateGoodsUtil.sumGoodsCount(freeGoodsDetailOrigin);
        //最终可以出多少份赠品 = min(条件商品数量 / (门槛数量 - 1), 赠品数量)
        int finalGift = Math.min(conditionCount / (perCount-1), freeCount);
        // Example: threshold 3, five condition items and three free items give finalGift = min(5 /
        // 2, 3) = 2; a single condition item gives 1 / 2 = 0, and no replacement is returned.
        if (finalGift == 0) {
            return null;
        }
        // Takes finalGift free items from the pruned free list and (perCount - 1) * finalGift
        // condition items, which is 4 in the example above.
        List<GoodsDetailBean> newDiscountGoodsDetailList = CalculateGoodsUtil.getNewFreeGoodsBeanList(newOrder, finalGift, freeGoodsDetailOrigin, Boolean.FALSE, null);
        List<GoodsDetailBean> newConditionGoodsDetailList = getNewConditionGoodsBeanList(newOrder, (perCount - 1) * finalGift, conditionGoodsDetail);
        // If either side comes back empty, both lists are cleared, so the detail never holds
        // condition goods without gifts or gifts without condition goods.
        if (CollectionUtils.isEmpty(newConditionGoodsDetailList) || CollectionUtils.isEmpty(newDiscountGoodsDetailList)) {
            newConditionGoodsDetailList = Lists.newArrayList();
            newDiscountGoodsDetailList = Lists.newArrayList();
        }
        // As in buildDiscountDetail, the new order is split against the chosen free goods and its
        // union groups are updated before the detail is built.
        GoodsSplitResult splitResult = SplitGoodsUtil.campaignGoodsSplit(newOrder, newDiscountGoodsDetailList);
        SplitGoodsUtil.updateOrderGoodsUnionGroup(splitResult,newOrder);
        // Starts from the old detail's identity, mode, amount and timing, then overwrites the
        // campaign, both goods lists and the gift count with the recounted values.
        GoodsBuySingleFreeCampaignDetail newDetail = newDetail(detail);
        newDetail.setCampaign(goodsBuySingleFreeMatchResult.getCampaign());
        newDetail.setConditionGoodsList(newConditionGoodsDetailList);
        newDetail.setDiscountGoodsList(newDiscountGoodsDetailList);
        newDetail.setDiscountCount(finalGift);
        return new CalculateDiscountBuildResult(newDetail, splitResult);
    }



    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail to, AbstractCampaignDetail from) {
        // Merges from into to and returns to: condition and free goods are combined by
        // aggregateGoodsDetailBean, while gift counts and discount amounts are summed, so 2 + 1
        // gifts gives 3.
        GoodsBuySingleFreeCampaignDetail detail1 = (GoodsBuySingleFreeCampaignDetail) to;
        GoodsBuySingleFreeCampaignDetail detail2 = (GoodsBuySingleFreeCampaignDetail) from;
        detail1.setConditionGoodsList(aggregateGoodsDetailBean(detail1.getConditionGoodsList(), detail2.getConditionGoodsList()));
        detail1.setDiscountCount(detail1.getDiscountCount() + detail2.getDiscountCount());
        detail1.setDiscountGoodsList(aggregateGoodsDetailBean(detail1.getDiscountGoodsList(), detail2.getDiscountGoodsList()));
        detail1.setDiscountAmount(detail1.getDiscountAmount() + detail2.getDiscountAmount());
        return detail1;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail to, AbstractCampaignDetail from) {
        // Only the campaign rule object moves across; goods lists, counts and amounts on to stay
        // as they are.
        GoodsBuySingleFreeCampaignDetail newDetail = (GoodsBuySingleFreeCampaignDetail) to;
        GoodsBuySingleFreeCampaignDetail originDetail = (GoodsBuySingleFreeCampaignDetail) from;
        newDetail.setCampaign(originDetail.getCampaign());
    }

    /**
     * Builds a new detail holding each listed field of originDetail, read through its getter;
     * callers then overwrite the fields that must change.
     */
    private GoodsBuySingleFreeCampaignDetail newDetail(GoodsBuySingleFreeCampaignDetail originDetail) {
        GoodsBuySingleFreeCampaignDetail newDetail = new GoodsBuySingleFreeCampaignDetail();
        newDetail.setCampaign(originDetail.getCampaign());
        newDetail.setConditionGoodsList(originDetail.getConditionGoodsList());
        newDetail.setDiscountGoodsList(originDetail.getDiscountGoodsList());
        newDetail.setDiscountCount(originDetail.getDiscountCount());

        newDetail.setCampaignType(originDetail.getCampaignType());
        newDetail.setCampaignId(originDetail.getCampaignId());
        newDetail.setDiscountNo(originDetail.getDiscountNo());
        newDetail.setRank(originDetail.getRank());
        newDetail.setDiscountName(originDetail.getDiscountName());

        newDetail.setDiscountMode(originDetail.getDiscountMode());
        newDetail.setDiscountAmount(originDetail.getDiscountAmount());

        newDetail.setNeedCheckTime(originDetail.isNeedCheckTime());
        newDetail.setApplyTime(originDetail.getApplyTime());

        return newDetail;
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> oldGoods, AbstractCampaignDetail abstractCampaignDetail,
                                                   Map<String, List<CalculateGoodsEntity>> uuid2NewGoodsMap) {
        // A detail with neither discount nor condition goods has nothing to remap and is returned
        // as is.
        if (CollectionUtils.isEmpty(abstractCampaignDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(abstractCampaignDetail.getConditionGoodsDetailList())) {
            return abstractCampaignDetail;
        }
        // Old goods are indexed by goods number, and the current lists are copied first, so the
        // generators read a fixed snapshot while the detail's lists are being replaced.
        Map<String, CalculateGoodsEntity> newGoodsMap = CalculateGoodsUtil.mapGoodsByNo(oldGoods);
        List<GoodsDetailBean> oldDiscountDetail = Lists.newArrayList(abstractCampaignDetail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> oldConditionDetail = Lists.newArrayList(abstractCampaignDetail.getConditionGoodsDetailList());
        if (CollectionUtils.isNotEmpty(oldDiscountDetail)) {
            // Free goods are remapped with generateNewGoodsDetailBean and condition goods with the
            // discount-count variant; each list is replaced only when it was non-empty.
            abstractCampaignDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(newGoodsMap,uuid2NewGoodsMap,oldDiscountDetail));
        }
        if (CollectionUtils.isNotEmpty(oldConditionDetail)) {
            abstractCampaignDetail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBeanByDiscountCount(newGoodsMap,uuid2NewGoodsMap,oldConditionDetail));
        }
        return abstractCampaignDetail;
    }
}
