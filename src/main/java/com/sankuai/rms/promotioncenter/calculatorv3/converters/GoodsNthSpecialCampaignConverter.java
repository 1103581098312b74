/*
 * Supplies AbstractCampaignConverter with the converters for the 商品第N件特价 campaign type through its
 * five protected hooks. Each hook returns the INSTANCE of a converter built for this type: one
 * turns the campaign into a Promotion, two convert discount details between the old and new forms,
 * and two convert match results between those forms. Apart from its singleton the class holds no
 * state.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsNthSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsNthSpecialNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsNthSpecialOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsNthSpecialMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsNthSpecialMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

/**
 * 商品第N件特价活动信息转换器
 */
public class GoodsNthSpecialCampaignConverter extends AbstractCampaignConverter {

    /**
     * Eagerly created shared instance. The class carries no per-call data, so one object is enough
     * for all conversions of this campaign type.
     */
    public static final GoodsNthSpecialCampaignConverter INSTANCE = new GoodsNthSpecialCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsNthSpecialCampaignToPromotionConverter.INSTANCE;
    }

    /**
     * Old-to-new and new-to-old discount-detail converters are supplied as a matched pair for this
     * campaign type. Keep them in step when replacing either one.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return GoodsNthSpecialOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return GoodsNthSpecialNewToOldDiscountDetailConverter.INSTANCE;
    }

    /**
     * Match-result conversion in both directions is routed to the GoodsNthSpecial converters, the
     * same as the detail hooks above.
     */
    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return GoodsNthSpecialMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return GoodsNthSpecialMatchResultOldToNewConverter.INSTANCE;
    }
}
