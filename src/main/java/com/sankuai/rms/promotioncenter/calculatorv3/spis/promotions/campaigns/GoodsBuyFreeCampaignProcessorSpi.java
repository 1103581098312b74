/*
 * Processor for buy-and-get-free campaigns that reuses the base flow but always marks condition
 * goods in both ways, whatever the display configuration says.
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
 * 买免活动处理SPI
 */
public class GoodsBuyFreeCampaignProcessorSpi extends CampaignProcessorSpi {

    /**
     * Single shared instance of this processor.
     */
    public static final GoodsBuyFreeCampaignProcessorSpi INSTANCE = new GoodsBuyFreeCampaignProcessorSpi();

    /**
     * The display config is ignored: condition goods are always marked first from the detail beans
     * and then by the set of goods numbers exported from them. The override is also public,
     * widening the hook's visibility.
     */
    @Override
    public void markConditionGoodsByDetailBeanList(OrderInfo calculateOrderInfo, List<GoodsDetailBean> conditionDetailList,
                                                   PromotionDisplayConfig campaignDiscountPreferentialDisplayConfig) {
        List<GoodsInfo> readyGoodsInfoList = calculateOrderInfo.getGoodsInfoList();
        GoodsUtil.markConditionGoodsByDetailBeanList(readyGoodsInfoList, conditionDetailList);
        GoodsUtil.markConditionGoods(readyGoodsInfoList, GoodsDetailBeanUtils.exportGoodsNoSet(conditionDetailList));
    }

}
