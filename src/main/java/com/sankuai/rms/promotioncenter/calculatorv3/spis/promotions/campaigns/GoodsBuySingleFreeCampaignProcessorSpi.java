/*
 * Processor for buy-one-get-one campaigns that reuses the base flow but marks condition and
 * discount goods only by goods number, ignoring every display flag.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;

import java.util.List;

/**
 * 买一赠一活动处理SPI
 */
public class GoodsBuySingleFreeCampaignProcessorSpi extends CampaignProcessorSpi {

    /**
     * Single shared instance of this processor.
     */
    public static final GoodsBuySingleFreeCampaignProcessorSpi INSTANCE = new GoodsBuySingleFreeCampaignProcessorSpi();

    /**
     * Only goods-number marking is applied to condition goods; no detail-bean tagging happens, and
     * the display config is not read.
     */
    @Override
    public void markConditionGoodsByDetailBeanList(OrderInfo calculateOrderInfo, List<GoodsDetailBean> goodsDetailBeanList,
                                                   PromotionDisplayConfig promotionDisplayConfig) {
        List<GoodsInfo> readyGoodsInfoList = calculateOrderInfo.getGoodsInfoList();
        GoodsUtil.markConditionGoods(readyGoodsInfoList, GoodsDetailBeanUtils.exportGoodsNoSet(goodsDetailBeanList));
    }

    /**
     * Discount goods are marked by the goods numbers exported from the actual discount details,
     * whatever the display flags say.
     */
    @Override
    protected void markDiscountGoodsByDetailBeanList(OrderInfo calculateOrderInfo, List<GoodsDetailBean> actualDiscountGoodsDetailList,
                                                     PromotionDisplayConfig campaignDiscountPreferentialDisplayConfig) {
        List<GoodsInfo> readyGoodsInfoList = calculateOrderInfo.getGoodsInfoList();
        GoodsUtil.markDiscountGoods(readyGoodsInfoList, GoodsDetailBeanUtils.exportGoodsNoSet(actualDiscountGoodsDetailList));
    }

}
