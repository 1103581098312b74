/*
 * Picks which goods may count toward the threshold of an order-level addition-purchase campaign.
 * Excluded first are goods already taken as discount goods by full-free or full-addition
 * campaigns, or by goods-level addition purchases. The campaign time window and coupon-related
 * goods then filter the rest.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountTimeLimitUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.List;

/**
 * 满加价购
 * 除了满赠、满赠加价购、商品加价购的商品以外的其他商品均可能作为条件商品。
 */
public class OrderFullAdditionCampaignProcessorSpi extends OrderFullWithDynamicConditionGoodsCampaignProcessorSpi {

    public static final OrderFullAdditionCampaignProcessorSpi INSTANCE = new OrderFullAdditionCampaignProcessorSpi();

    /**
     * Exclusion compares each line's own goods number, not a main goods number, with both lists.
     * Goods that remain keep their input order in a new list.
     */
    protected List<GoodsInfo> filterConditionGoodsListForOrderFullTypeCampaign(List<GoodsInfo> conditionGoodsList, OrderInfo originOrderInfo, OrderInfo calculatedOrderInfo, CommonDiscountDetail discountDetail) {
        //满赠，满赠加价购，商品加价购商品不能作为条件
        List<String> orderFullCampaignDiscountGoodsNoList = OrderUtil.getOrderFullCampaignDiscountGoodsNoList(originOrderInfo, Lists.newArrayList(CampaignType.ORDER_FULL_FREE, CampaignType.ORDER_FULL_ADDITION));
        List<String> goodsAdditionGoodsNoList = OrderUtil.getGoodsAdditionGoodsNoList(originOrderInfo);

        List<GoodsInfo> availableGoodsList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : conditionGoodsList) {
            if (orderFullCampaignDiscountGoodsNoList.contains(goodsInfo.getGoodsNo()) || goodsAdditionGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                continue;
            }

            availableGoodsList.add(goodsInfo);
        }

        // Applied only when the discount detail requires a time check, using the window derived
        // from the original order's time.
        if (discountDetail.isNeedCheckTime()) {
            availableGoodsList = GoodsUtil.filterGoodsByOrderTime(availableGoodsList,
                    DiscountTimeLimitUtils.getAvailableTimeForCampaignDetailOfOrderTime(discountDetail, originOrderInfo));
        }

        // Coupon-related goods of the original order are removed last, and this filtered list is
        // what the method returns.
        List<GoodsInfo> offReasonGoodsFilteredList = GoodsUtil.filterOffGoodsInfoByGoodsNo(availableGoodsList, OrderUtil.getGoodsCouponRelatedGoodsNo(originOrderInfo));

        return offReasonGoodsFilteredList;
    }
}
