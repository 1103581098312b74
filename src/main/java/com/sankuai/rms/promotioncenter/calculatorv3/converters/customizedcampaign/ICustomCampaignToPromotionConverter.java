package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;

/**
 * 自定义优惠转营销活动转换器接口
 *
 **/
public interface ICustomCampaignToPromotionConverter {

    /**
     * 转换为营销活动
     *
     * @param discountDetail
     * @param orderInfo
     * @return
     */
    Promotion convertToPromotion(AbstractDiscountDetail discountDetail, OrderInfo orderInfo);

    /**
     * 是否支持转化营销活动
     *
     * @param discountDetail
     * @return
     */
    boolean supportConvertToPromotion(AbstractDiscountDetail discountDetail);
}
