/*
 * Builds and maintains the discount detail of an order-wide discount campaign. buildDiscountDetail
 * fills either a member or a normal detail from the OrderDiscountMatchResult and returns it with a
 * null split result. aggregateCampaignDetail merges main goods into an existing detail,
 * copyCampaignRule swaps its campaign, and handleAfterSplit re-maps its discount goods after a
 * split. Replacement, pre-apply and pre-handle are no-ops.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 整单折扣活动处理器
 *
 */
public class OrderDiscountCampaignHandler extends AbstractCampaignHandler {

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam param) {
        OrderDiscountMatchResult matchResult = (OrderDiscountMatchResult) param.getMatchResult();
        OrderDiscountCampaign campaign = matchResult.getCampaign();
        // is vip discount
        if (campaign.ifOnlyCrmMemberUsable()) {
            // Member-only campaigns use the member detail subtype with VIP mode, and the other
            // branch uses CAMPAIGN mode. Both pass null as the split result, so no goods are split
            // for this discount.
            MemberOrderDiscountDetail discountDetail = new MemberOrderDiscountDetail();
            fillDetail(param, discountDetail, DiscountMode.VIP.getValue());
            return new DiscountBuildResult(discountDetail, null);
        } else {
            // normal campaign discount
            OrderDiscountCampaignDetail discountDetail = new OrderDiscountCampaignDetail();
            fillDetail(param, discountDetail, DiscountMode.CAMPAIGN.getValue());
            return new DiscountBuildResult(discountDetail, null);
        }
    }

    /**
     * Sets the campaign identity, title, mode, condition goods and apply time. The time-check flag
     * follows param.isNonExpiredCampaign(). Discount amount is not set here.
     */
    private void fillDetail(CampaignApplyParam param, OrderDiscountCampaignDetail discountDetail, int discountMode) {
        OrderDiscountMatchResult matchResult = (OrderDiscountMatchResult) param.getMatchResult();
        OrderDiscountCampaign campaign = matchResult.getCampaign();

        discountDetail.setCampaign(campaign);
        discountDetail.setCampaignType(campaign.getCampaignType());
        discountDetail.setCampaignId(campaign.getCampaignId());
        discountDetail.setDiscountName(campaign.getTitle());
        discountDetail.setDiscountMode(discountMode);
        discountDetail.setMainGoodsList(matchResult.getConditionGoodsList());
        discountDetail.setNeedCheckTime(param.isNonExpiredCampaign());
        discountDetail.setApplyTime(param.getCurrentApplyTime());
    }

    /**
     * Merges in place into oldDetail and returns it. Only the main goods are combined, via the
     * inherited aggregateGoodsDetailBean. The discount amount and all other fields keep
     * oldDetail's values.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail oldDetail, AbstractCampaignDetail newDetail) {
        OrderDiscountCampaignDetail oldOrderDiscountCampaignDetail = (OrderDiscountCampaignDetail) oldDetail;
        OrderDiscountCampaignDetail newOrderDiscountCampaignDetail = (OrderDiscountCampaignDetail) newDetail;
        List<GoodsDetailBean> newMainGoodsDetailList = aggregateGoodsDetailBean(oldOrderDiscountCampaignDetail.getMainGoodsList(),
                newOrderDiscountCampaignDetail.getMainGoodsList());
        oldOrderDiscountCampaignDetail.setMainGoodsList(newMainGoodsDetailList);
        return oldOrderDiscountCampaignDetail;
    }

    /**
     * Replaces only the campaign rule object on oldDetail.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail oldDetail, AbstractCampaignDetail newDetail) {
        OrderDiscountCampaignDetail oldOrderDiscountCampaignDetail = (OrderDiscountCampaignDetail) oldDetail;
        OrderDiscountCampaignDetail newOrderDiscountCampaignDetail = (OrderDiscountCampaignDetail) newDetail;
        oldOrderDiscountCampaignDetail.setCampaign(newOrderDiscountCampaignDetail.getCampaign());
    }

    @Override
    protected String preApply(CampaignApplyParam param) {
        // No preparation runs for this campaign type, so null is returned.
        return null;
    }

    @Override
    protected void preHandle(Order order, AbstractCampaignDetail removeDetail) {
        // nothing
    }

    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> items, AbstractCampaignDetail oldDetail,
                                                   Map<String, List<OrderGoods>> splitResult) {
        // When both goods lists are empty there is nothing to re-map, and the detail is returned
        // as is.
        if (CollectionUtils.isEmpty(oldDetail.getDiscountGoodsDetailList())
                && CollectionUtils.isEmpty(oldDetail.getConditionGoodsDetailList())) {
            return oldDetail;
        }

        // 生成新的详情
        Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(items);
        // Goods are indexed by number so the split result can be applied. Only the discount goods
        // list is rebuilt; the condition goods list is kept.
        List<GoodsDetailBean> newDiscountGoodsList = Lists.newArrayList(oldDetail.getDiscountGoodsDetailList());
        if (CollectionUtils.isNotEmpty(newDiscountGoodsList)) {
            oldDetail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsMap,splitResult,newDiscountGoodsList));
        }

        return oldDetail;
    }

    /**
     * Returns null for every input, so an order discount detail is never replaced here.
     */
    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult replaceResult, AbstractCampaignDetail oldDetail) {
        return null;
    }
}
