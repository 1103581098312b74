/*
 * Marks an Nth-item campaign's result on the order's goods lines, tagging condition goods and
 * discount goods from the campaign's detail beans.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;

import java.util.List;

public class NthCampaignProcessorSpi extends CampaignProcessorSpi {

    public static final NthCampaignProcessorSpi INSTANCE = new NthCampaignProcessorSpi();

    /**
     * Marks condition goods in two passes: once from the detail beans themselves and once by the
     * set of their goods numbers. orderInfo is dereferenced directly, so it must be non-null.
     */
    @Override
    protected void markConditionGoodsByDetailBeanList(OrderInfo orderInfo, List<GoodsDetailBean> goodsDetailBeanList, PromotionDisplayConfig displayConfig) {
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        GoodsUtil.markConditionGoodsByDetailBeanList(goodsInfoList, goodsDetailBeanList);
        GoodsUtil.markConditionGoods(goodsInfoList, GoodsDetailBeanUtils.exportGoodsNoSet(goodsDetailBeanList));
    }

    /**
     * Discount goods get the same two-pass marking. The two boolean flags are passed to the
     * bean-based marking as fixed values.
     */
    @Override
    protected void markDiscountGoodsByDetailBeanList(OrderInfo orderInfo, List<GoodsDetailBean> goodsDetailBeanList, PromotionDisplayConfig displayConfig) {
        List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoList();
        GoodsUtil.markDiscountGoodsByDetailBeanList(goodsInfoList, goodsDetailBeanList, true, false);
        GoodsUtil.markDiscountGoods(goodsInfoList, GoodsDetailBeanUtils.exportGoodsNoSet(goodsDetailBeanList));
    }

}
