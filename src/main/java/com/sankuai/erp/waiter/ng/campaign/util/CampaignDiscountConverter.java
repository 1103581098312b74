package com.sankuai.erp.waiter.ng.campaign.util;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.AbstractCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;

/**
 * 把活动匹配结果转成订单优惠（OrderDiscount），由该活动类型的算价处理器生成优惠详情
 */
public final class CampaignDiscountConverter {

    private CampaignDiscountConverter() {
    }

    /**
     * @param order       匹配所用的订单（按它拆分参与活动的商品）
     * @param matchResult 活动匹配结果
     * @return 订单优惠；该活动类型没有处理器时为 null
     */
    public static OrderDiscount toOrderDiscount(Order order, AbstractCampaignMatchResult matchResult) {
        AbstractCampaignHandler handler = DiscountTransformUtils.getCampaignHandlerInstance(matchResult.getCampaignType());
        if (handler == null) {
            return null;
        }
        CampaignApplyParam applyParam = new CampaignApplyParam();
        applyParam.setOrder(order);
        applyParam.setMatchResult(matchResult);
        applyParam.setNonExpiredCampaign(true);
        DiscountBuildResult buildResult = handler.buildDiscountDetail(applyParam);
        if (buildResult == null && matchResult instanceof GoodsBuyFreeMatchResult) {
            // 买赠的赠菜未选时处理器不出优惠：先带参加的主菜与可赠份数，赠菜在选菜弹窗里选
            GoodsBuyFreeMatchResult buyFree = (GoodsBuyFreeMatchResult) matchResult;
            GoodsBuyFreeCampaignDetail detail = DiscountDetailBuilder.buildGoodsBuyFreeDetail(order, buyFree, new ArrayList<>());
            detail.setMainGoodsList(buyFree.getConditionGoodsList());
            detail.setDiscountCount(buyFree.getDiscountCount());
            return DiscountTransformUtils.buildOrderDiscount(detail, null);
        }
        return DiscountTransformUtils.buildOrderDiscount(buildResult.getDetail(), null);
    }
}
