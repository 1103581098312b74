/*
 * Old-to-new discount detail converter for member virtual-goods special-price campaigns. It
 * inherits the whole goods special price conversion and only swaps in the member virtual-goods
 * campaign-to-promotion converter, which the parent uses to build the promotion.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.MemberVirtualGoodsSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsSpecialPriceOldToNewDiscountDetailConverter;

public class MemberVirtualGoodsSpecialOldToNewDiscountDetailConverter extends GoodsSpecialPriceOldToNewDiscountDetailConverter {
    public static final MemberVirtualGoodsSpecialOldToNewDiscountDetailConverter INSTANCE = new MemberVirtualGoodsSpecialOldToNewDiscountDetailConverter();

    /**
     * Hook the parent calls to get the converter that turns the old campaign into a Promotion.
     */
    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return MemberVirtualGoodsSpecialCampaignToPromotionConverter.INSTANCE;
    }
}
