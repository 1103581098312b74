/*
 * Builds, replaces, merges and re-maps the discount detail of a goods special-price campaign on an
 * order. buildDiscountDetail and doReplace both take the condition goods from a
 * GoodsSpecialMatchResult, record them as the detail's main goods, and pair the detail with the
 * split result from SplitGoodsUtil.splitGoodsV5. aggregateCampaignDetail and copyCampaignRule fold
 * a later detail into an existing one. handleAfterSplit rewrites the discount goods after order
 * goods were split. preApply and preHandle do no work for this campaign type.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsSpecialDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResultAndNewDiscount;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * @description: 菜品特价营销活动处理器
 */
public class GoodsSpecialCampaignHandler extends AbstractCampaignHandler {
    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        // The cast assumes a goods special match result was routed here; any other result type
        // throws ClassCastException.
        GoodsSpecialMatchResult matchResult = (GoodsSpecialMatchResult) param.getMatchResult();
        GoodsSpecialCampaign campaign = matchResult.getCampaign();

        // The split is computed once, before the branch, so both detail kinds carry the same split
        // result; only getSplitResult is passed on.
        GoodsSplitResultAndNewDiscount discountAndSplitResult = SplitGoodsUtil.splitGoodsV5(param.getOrder(),matchResult.getConditionGoodsList());

        // is vip discount
        // 判断活动使用条件时候只有老板卡用户可以使用该活动
        if (campaign.ifOnlyCrmMemberUsable()) {
            // Member-only campaigns get the member detail subtype with VIP mode. It goes through
            // the same fillDetail, so MemberGoodsSpecialDetail must extend
            // GoodsSpecialCampaignDetail.
            MemberGoodsSpecialDetail discountDetail = new MemberGoodsSpecialDetail();
            fillDetail(param, discountDetail, DiscountMode.VIP.getValue());
            return new DiscountBuildResult(discountDetail, discountAndSplitResult.getSplitResult());
        } else {
            // normal campaign discount
            GoodsSpecialCampaignDetail discountDetail = new GoodsSpecialCampaignDetail();
            fillDetail(param, discountDetail, DiscountMode.CAMPAIGN.getValue());
            return new DiscountBuildResult(discountDetail, discountAndSplitResult.getSplitResult());
        }
    }

    /**
     * Copies the campaign identity, title and condition goods onto the detail and stamps the mode
     * and apply time. The time-check flag mirrors param.isNonExpiredCampaign(). Discount amount,
     * number and rank are not set here.
     */
    private void fillDetail(CampaignApplyParam param, GoodsSpecialCampaignDetail discountDetail, int discountMode) {
        GoodsSpecialMatchResult matchResult = (GoodsSpecialMatchResult) param.getMatchResult();
        GoodsSpecialCampaign campaign = matchResult.getCampaign();

        discountDetail.setCampaign(campaign);
        discountDetail.setMainGoodsList(matchResult.getConditionGoodsList());
        discountDetail.setCampaignType(campaign.getCampaignType());
        discountDetail.setCampaignId(campaign.getCampaignId());
        discountDetail.setDiscountName(campaign.getTitle());
        discountDetail.setDiscountMode(discountMode);
        discountDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        discountDetail.setApplyTime(param.getCurrentApplyTime());
    }

    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult replaceResult, AbstractCampaignDetail oldDetail) {
        // Returns null when either argument is not of the goods special type, so a mismatched pair
        // is skipped instead of failing on the cast.
        if (!(oldDetail instanceof GoodsSpecialCampaignDetail) || !(replaceResult instanceof GoodsSpecialMatchResult)) {
            return null;
        }
        GoodsSpecialCampaignDetail oldGoodsSpecialDetail = (GoodsSpecialCampaignDetail) oldDetail;
        GoodsSpecialMatchResult matchResult = (GoodsSpecialMatchResult)replaceResult;
        // The new detail keeps the old campaign, number, rank, amount and apply time; only the
        // main goods list is swapped for the replacing match's condition goods.
        GoodsSpecialCampaignDetail newDetail = newDetail(oldGoodsSpecialDetail);
        List<GoodsDetailBean> goodsDetailBeans = matchResult.getConditionGoodsList();
        newDetail.setMainGoodsList(goodsDetailBeans);
        //组装拆菜结果
        GoodsSplitResultAndNewDiscount discountAndSplitResult = SplitGoodsUtil.splitGoodsV5(order,matchResult.getConditionGoodsList());
        return new DiscountBuildResult(newDetail, discountAndSplitResult.getSplitResult());
    }

    /**
     * Field-by-field copy into a fresh instance, so doReplace can set a new main goods list on the
     * copy without calling setters on the old detail.
     */
    private GoodsSpecialCampaignDetail newDetail(GoodsSpecialCampaignDetail detail) {
        GoodsSpecialCampaignDetail newInstance = new GoodsSpecialCampaignDetail();
        newInstance.setCampaign(detail.getCampaign());
        newInstance.setMainGoodsList(detail.getMainGoodsList());
        newInstance.setCampaignType(detail.getCampaignType());
        newInstance.setCampaignId(detail.getCampaignId());
        newInstance.setDiscountNo(detail.getDiscountNo());
        newInstance.setRank(detail.getRank());
        newInstance.setDiscountName(detail.getDiscountName());
        newInstance.setDiscountMode(detail.getDiscountMode());
        newInstance.setDiscountAmount(detail.getDiscountAmount());
        newInstance.setNeedCheckTime(detail.isNeedCheckTime());
        newInstance.setApplyTime(detail.getApplyTime());
        return newInstance;
    }

    @Override
    protected String preApply(CampaignApplyParam param) {
        // No preparation step runs for this campaign type, so null is returned.
        return null;
    }

    @Override
    protected void preHandle(Order order, AbstractCampaignDetail removeDetail) {
    }

    /**
     * Merges into oldDetail in place and returns it. Main goods are combined by the inherited
     * aggregateGoodsDetailBean and the amounts are summed, e.g. 300 and 200 give 500. Campaign,
     * mode and apply time stay as in oldDetail.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail oldDetail, AbstractCampaignDetail newDetail) {
        GoodsSpecialCampaignDetail oldGoodsSpecialDetail = (GoodsSpecialCampaignDetail) oldDetail;
        GoodsSpecialCampaignDetail newGoodsSpecialDetail = (GoodsSpecialCampaignDetail) newDetail;
        List<GoodsDetailBean> newMainGoodsDetailList = aggregateGoodsDetailBean(oldGoodsSpecialDetail.getMainGoodsList(),
                newGoodsSpecialDetail.getMainGoodsList());
        oldGoodsSpecialDetail.setMainGoodsList(newMainGoodsDetailList);
        oldGoodsSpecialDetail.setDiscountAmount(oldGoodsSpecialDetail.getDiscountAmount() + newGoodsSpecialDetail.getDiscountAmount());
        return oldGoodsSpecialDetail;
    }

    /**
     * Only the campaign rule object is taken from newDetail; every other field of oldDetail stays.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail oldDetail, AbstractCampaignDetail newDetail) {
        GoodsSpecialCampaignDetail oldGoodsSpecialDetail = (GoodsSpecialCampaignDetail) oldDetail;
        GoodsSpecialCampaignDetail newGoodsSpecialDetail = (GoodsSpecialCampaignDetail) newDetail;
        oldGoodsSpecialDetail.setCampaign(newGoodsSpecialDetail.getCampaign());
    }
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> items, AbstractCampaignDetail oldDetail, Map<String, List<OrderGoods>> splitResult) {
        // With neither discount nor condition goods recorded there is nothing to re-map, so the
        // detail is returned unchanged.
        if (CollectionUtils.isEmpty(oldDetail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(oldDetail.getConditionGoodsDetailList())) {
            return oldDetail;
        }

        // Indexes the current items by goods number for generateNewGoodsDetailBean.
        Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(items);
        // 生成新的详情
        List<GoodsDetailBean> newDiscountGoodsList = Lists.newArrayList(oldDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(newDiscountGoodsList)) {
            oldDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsMap,splitResult,newDiscountGoodsList));
        }

        return oldDetail;
    }
}
