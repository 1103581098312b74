/*
 * Builds details for an order campaign whose main goods are the condition goods of its match
 * result. The detail type and discount mode depend on whether the campaign is usable only by CRM
 * members. buildDiscountDetail chooses the type and mode, and fillDetail copies the campaign data
 * and goods into the detail. aggregateCampaignDetail merges only the main goods. preApply and
 * doReplace always return null and preHandle does nothing, so doReplace never carries an existing
 * detail over.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.OrderMultiDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderMultiDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单多件多折活动
 */
public class OrderMultiDiscountCampaignHandler extends AbstractCampaignHandler {

    @Override
    protected String preApply(CampaignApplyParam campaignApplyParam) {
        return null;
    }

    @Override
    protected DiscountBuildResult doReplace(Order order, AbstractCampaignMatchResult campaignMatchResult, AbstractCampaignDetail campaignDetail) {
        // Always null, so no existing detail of this type is kept through replacement.
        return null;
    }

    @Override
    public DiscountBuildResult buildDiscountDetail(CampaignApplyParam campaignApplyParam) {
        OrderMultiDiscountMatchResult matchResult = (OrderMultiDiscountMatchResult) campaignApplyParam.getMatchResult();
        // When the campaign's ifOnlyCrmMemberUsable check holds, the member detail type with VIP
        // mode is used; otherwise the plain campaign detail with CAMPAIGN mode is used. Both are
        // filled the same way.
        if (matchResult.getCampaign().ifOnlyCrmMemberUsable()) {
            // fillDetail accepts this object, so it is a subtype of
            // OrderMultiDiscountCampaignDetail and receives the same fields.
            MemberOrderMultiDiscountDetail detail = new MemberOrderMultiDiscountDetail();
            fillDetail(campaignApplyParam, detail, DiscountMode.VIP.getValue());
            return new DiscountBuildResult(detail, null);
        } else {
            OrderMultiDiscountCampaignDetail detail = new OrderMultiDiscountCampaignDetail();
            fillDetail(campaignApplyParam, detail, DiscountMode.CAMPAIGN.getValue());
            return new DiscountBuildResult(detail, null);
        }
    }

    private void fillDetail(CampaignApplyParam campaignApplyParam, OrderMultiDiscountCampaignDetail detail,
        int discountMode) {
        // Reads and casts the match result again from the apply parameter; a match result of any
        // other type throws ClassCastException.
        OrderMultiDiscountMatchResult matchResult = (OrderMultiDiscountMatchResult) campaignApplyParam.getMatchResult();
        OrderMultiDiscountCampaign campaign = matchResult.getCampaign();
        detail.setCampaign(campaign);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(discountMode);
        // The match result's condition goods become the detail's main goods. No discount count,
        // threshold or amount is set here.
        detail.setMainGoodsList(matchResult.getConditionGoodsList());
        detail.setNeedCheckTime(campaignApplyParam.isNonExpiredCampaign());
        detail.setApplyTime(campaignApplyParam.getCurrentApplyTime());
    }

    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail currentDetail, AbstractCampaignDetail nextDetail) {
        // Merges next into current in place and returns current. Only the main goods are merged,
        // so next's count and amount are not added.
        OrderMultiDiscountCampaignDetail current = (OrderMultiDiscountCampaignDetail) currentDetail;
        OrderMultiDiscountCampaignDetail next = (OrderMultiDiscountCampaignDetail) nextDetail;
        // 对主商品的聚合
        current.setMainGoodsList(aggregateGoodsDetailBean(current.getMainGoodsList(), next.getMainGoodsList()));
        return current;
    }

    @Override
    public void copyCampaignRule(AbstractCampaignDetail currentDetail, AbstractCampaignDetail duplicate) {
        OrderMultiDiscountCampaignDetail currentFullDetail = (OrderMultiDiscountCampaignDetail)currentDetail;
        OrderMultiDiscountCampaignDetail duplicateFullDetail = (OrderMultiDiscountCampaignDetail)duplicate;
        // Only the campaign object is taken from the duplicate; the goods stay on the current
        // detail.
        currentFullDetail.setCampaign(duplicateFullDetail.getCampaign());
    }


    @Override
    public AbstractCampaignDetail handleAfterSplit(List<OrderGoods> orderGoods,
        AbstractCampaignDetail detail, Map<String, List<OrderGoods>> goodsNewsMap) {
        // With no discount goods and no condition goods there is nothing to remap. Otherwise, each
        // non-empty list is copied and then rebuilt against goodsNewsMap on the same detail.
        if (CollectionUtils.isEmpty(detail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(detail.getConditionGoodsDetailList())) {
            return detail;
        }
        Map<String, OrderGoods> goodsNoMap = OrderGoodsUtils.mapGoodsByNo(orderGoods);

        ArrayList mainGoodsList = Lists.newArrayList(detail.getDiscountGoodsDetailList());
        ArrayList conditionGoodsList = Lists.newArrayList(detail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(mainGoodsList)) {
            detail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoMap, goodsNewsMap, mainGoodsList));
        }
        if (CollectionUtils.isNotEmpty(conditionGoodsList)) {
            detail.setConditionGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNoMap, goodsNewsMap, conditionGoodsList));
        }

        return detail;
    }

    /**
     * Does nothing: buildDiscountDetail adds no goods to the order here, so no goods need
     * removing.
     */
    @Override
    protected void preHandle(Order order, AbstractCampaignDetail oldDetail) {

    }
}
