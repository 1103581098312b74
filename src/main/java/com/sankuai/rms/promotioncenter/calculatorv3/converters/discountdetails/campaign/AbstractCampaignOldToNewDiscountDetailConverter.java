/*
 * Specialises the old-to-new template for campaign details. Both the support check and promotion
 * building take the detail's campaign rule and hand it to a campaign-to-promotion converter that
 * each subclass names. A detail is supported only when it is an AbstractCampaignDetail and that
 * converter accepts its rule.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.AbstractOldToNewDiscountDetailConverter;

import java.util.Date;

/**
 * @Description: 营销活动适配基类
 */
public abstract class AbstractCampaignOldToNewDiscountDetailConverter extends AbstractOldToNewDiscountDetailConverter {

    /**
     * Supplies the single converter used for both the support check and promotion building, so the
     * two always agree on which rules are handled.
     */
    protected abstract ICampaignToPromotionConverter getCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToCommonDiscountDetail(AbstractDiscountDetail discountDetail) {
        if (discountDetail == null || !(discountDetail instanceof AbstractCampaignDetail)) {
            return false;
        }
        AbstractCampaignDetail americaDiscountDetail = (AbstractCampaignDetail)discountDetail;
        return getCampaignToPromotionConverter().supportConvertToPromotion(americaDiscountDetail.getCampaignRule());
    }

    @Override
    protected Promotion convertToPromotion(AbstractDiscountDetail discountDetail, OrderInfo orderInfo, Date calcTime, DiscountMode discountMode) {
        // The check is repeated here so the cast below never meets a non-campaign detail. An
        // unsupported detail yields a null Promotion.
        if (!supportConvertToCommonDiscountDetail(discountDetail)) {
            return null;
        }
        AbstractCampaignDetail americaDiscountDetail = (AbstractCampaignDetail)discountDetail;
        return getCampaignToPromotionConverter().convertToPromotion(americaDiscountDetail.getCampaignRule(), orderInfo, calcTime, discountMode);
    }
}
