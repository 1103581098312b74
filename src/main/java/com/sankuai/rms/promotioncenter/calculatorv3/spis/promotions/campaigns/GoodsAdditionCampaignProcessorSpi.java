/*
 * Processor for add-on purchase campaigns that reuses the base campaign flow and changes only how
 * condition goods are marked, with each kind of marking controlled by its own display flag.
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
 * 加价购活动处理SPI
 */
public class GoodsAdditionCampaignProcessorSpi extends CampaignProcessorSpi {

    /**
     * Single shared instance of this processor.
     */
    public static final GoodsAdditionCampaignProcessorSpi INSTANCE = new GoodsAdditionCampaignProcessorSpi();

    /**
     * Two independent display flags control the marking: the tag flag marks goods from the detail
     * beans, and the count flag marks goods by their set of goods numbers. Both, either or neither
     * marking may run.
     */
    @Override
    protected void markConditionGoodsByDetailBeanList(OrderInfo calculateOrderInfo, List<GoodsDetailBean> conditionDetailList,
                                                      PromotionDisplayConfig campaignDiscountPreferentialDisplayConfig) {
        List<GoodsInfo> readyGoodsInfoList = calculateOrderInfo.getGoodsInfoList();
        if (campaignDiscountPreferentialDisplayConfig.isMarkConditionGoodsTag()) {
            GoodsUtil.markConditionGoodsByDetailBeanList(calculateOrderInfo.getGoodsInfoList(), conditionDetailList);
        }

        if (campaignDiscountPreferentialDisplayConfig.isUpdateConditionGoodsCount()) {
            GoodsUtil.markConditionGoods(readyGoodsInfoList, GoodsDetailBeanUtils.exportGoodsNoSet(conditionDetailList));
        }
    }
}
