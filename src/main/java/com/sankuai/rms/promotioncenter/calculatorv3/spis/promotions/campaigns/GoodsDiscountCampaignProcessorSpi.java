/*
 * Processor for discount campaigns that reuses the base flow and changes only how discount goods
 * are marked, depending on three display flags.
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
 * 折扣活动处理SPI
 */
public class GoodsDiscountCampaignProcessorSpi extends CampaignProcessorSpi {

    /**
     * Single shared instance of this processor.
     */
    public static final GoodsDiscountCampaignProcessorSpi INSTANCE = new GoodsDiscountCampaignProcessorSpi();

    /**
     * Detail-bean marking runs when either tag flag is set, and both flags are passed so the
     * helper knows which tags to apply. The goods-number count update is controlled separately by
     * its own flag.
     */
    @Override
    protected void markDiscountGoodsByDetailBeanList(OrderInfo calculateOrderInfo, List<GoodsDetailBean> actualDiscountGoodsDetailList,
                                                     PromotionDisplayConfig campaignDiscountPreferentialDisplayConfig) {
        List<GoodsInfo> readyGoodsInfoList = calculateOrderInfo.getGoodsInfoList();
        if (campaignDiscountPreferentialDisplayConfig.isMarkDiscountGoodsTag() || campaignDiscountPreferentialDisplayConfig.isMarkUseDiscountTag()) {
            GoodsUtil.markDiscountGoodsByDetailBeanList(calculateOrderInfo.getGoodsInfoList(), actualDiscountGoodsDetailList, campaignDiscountPreferentialDisplayConfig.isMarkDiscountGoodsTag(), campaignDiscountPreferentialDisplayConfig.isMarkUseDiscountTag());
        }
        if (campaignDiscountPreferentialDisplayConfig.isUpdateDiscountGoodsCount()) {
            GoodsUtil.markDiscountGoods(readyGoodsInfoList, GoodsDetailBeanUtils.exportGoodsNoSet(actualDiscountGoodsDetailList));
        }
    }

}
