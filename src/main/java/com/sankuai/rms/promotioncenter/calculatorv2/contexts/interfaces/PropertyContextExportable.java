/*
 * Declares how a context exports the property views that the calculator reads: promotion and
 * campaign contexts, an order context, and a goods view.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.PromotionPropertyContext;

/**
 * The goods export returns GoodsInfo directly, while the other three exports each return a
 * dedicated property context type.
 */
public interface PropertyContextExportable {

    /**
     * 导出PromotionPropertyContext
     *
     * @return PromotionPropertyContext
     */
    PromotionPropertyContext exportPromotionPropertyContext();

    /**
     * 导出CampaignPropertyContext
     *
     * @return CampaignPropertyContext
     */
    CampaignPropertyContext exportCampaignPropertyContext();

    /**
     * 导出OrderPropertyContext
     *
     * @return OrderPropertyContext
     */
    OrderPropertyContext exportOrderPropertyContext();

    /**
     * 导出商品属性上下文
     *
     * @return GoodsInfo
     */
    GoodsInfo exportGoodsPropertyContext();

}
