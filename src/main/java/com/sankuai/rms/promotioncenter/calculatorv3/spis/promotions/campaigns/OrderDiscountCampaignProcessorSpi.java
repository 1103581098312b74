/*
 * Handles an order-level full-discount campaign. It narrows the goods that can count toward the
 * spend threshold and builds the plan's list of goods that receive the discount. Condition goods
 * are filtered in this order: against other order-full campaigns' discount goods, then the
 * campaign's time window, then coupon-related goods. Discount goods are taken from per-goods
 * discount details, skipping combo main dishes.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.List;

/**
 * 满折
 *
 */
public class OrderDiscountCampaignProcessorSpi extends OrderFullWithDynamicConditionGoodsCampaignProcessorSpi {

    public static final OrderDiscountCampaignProcessorSpi INSTANCE = new OrderDiscountCampaignProcessorSpi();

    /**
     * Drops condition goods that already serve as discount goods of full-free, full-addition or
     * full-goods-reduce campaigns in the original order. The match uses GoodsUtil.getMainGoodsNo
     * rather than the line's own goods number. A new list is built, and the loop does not modify
     * conditionGoodsList.
     */
    protected List<GoodsInfo> filterConditionGoodsListForOrderFullTypeCampaign(List<GoodsInfo> conditionGoodsList, OrderInfo originOrderInfo, OrderInfo calculatedOrderInfo, CommonDiscountDetail discountDetail) {
        //满赠，满赠加价购，满减商品的优惠商品不能作为条件
        List<String> orderFullCampaignDiscountGoodsNoList = OrderUtil.getOrderFullCampaignDiscountGoodsNoList(originOrderInfo, Lists.newArrayList(
                CampaignType.ORDER_FULL_FREE,
                CampaignType.ORDER_FULL_ADDITION,
                CampaignType.ORDER_FULL_GOODS_REDUCE));

        List<GoodsInfo> availableGoodsList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : conditionGoodsList) {
            if (orderFullCampaignDiscountGoodsNoList.contains(GoodsUtil.getMainGoodsNo(goodsInfo))) {
                continue;
            }

            availableGoodsList.add(goodsInfo);
        }

        // Time filtering runs only when the detail asks for it. It uses the window computed from
        // the original order's time.
        if (discountDetail.isNeedCheckTime()) {
            availableGoodsList = GoodsUtil.filterGoodsByOrderTime(availableGoodsList,
                    DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(discountDetail, originOrderInfo));
        }

        // Last, goods tied to coupons in the original order are removed by goods number.
        List<GoodsInfo> offReasonGoodsFilteredList = GoodsUtil.filterOffGoodsInfoByGoodsNo(availableGoodsList, OrderUtil.getGoodsCouponRelatedGoodsNo(originOrderInfo));

        return offReasonGoodsFilteredList;
    }

    /**
     * 更新折扣商品列表
     */
    @Override
    protected void updateDiscountGoodsList(OrderInfo orderInfo, DiscountPlan discountPlan, List<GoodsDiscountDetail> discountGoodsDetail) {
        // Rebuilds the plan's discount goods from scratch, so any list the plan held before is
        // replaced.
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList();
        for (GoodsDiscountDetail goodsDiscountDetail : discountGoodsDetail) {
            // The lookup result is used without a null check, so every detail's goods number must
            // exist in orderInfo.
            GoodsInfo goodsInfo = orderInfo.getGoodsInfoByGoodsNo(goodsDiscountDetail.getGoodsNo());
            //套餐主菜不能作为折扣商品
            if (goodsInfo.isComboItemMainDish()) {
                continue;
            }
            goodsDetailBeanList.add(new GoodsDetailBean(goodsInfo));
        }
        discountPlan.setDiscountGoodsList(goodsDetailBeanList);
    }
}
