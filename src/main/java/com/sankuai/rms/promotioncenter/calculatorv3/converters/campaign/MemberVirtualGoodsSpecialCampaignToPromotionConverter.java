/*
 * Reuses the goods special-price campaign conversion unchanged and exposes one shared INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

public class MemberVirtualGoodsSpecialCampaignToPromotionConverter extends GoodsSpecialCampaignToPromotionConverter {

    public static final MemberVirtualGoodsSpecialCampaignToPromotionConverter INSTANCE = new MemberVirtualGoodsSpecialCampaignToPromotionConverter();

}
