/*
 * Supplies AbstractCampaignConverter with the converters for the 商品第N件减价 campaign type by
 * overriding its five protected hooks. Each hook returns the shared INSTANCE of one converter:
 * campaign to Promotion, discount detail in the old-to-new and new-to-old directions, and match
 * result in both directions. The class keeps no fields apart from its singleton, so the one shared
 * instance can serve every caller.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsNthReduceCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsNthReduceNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsNthReduceOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsNthReduceMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsNthReduceMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

/**
 * 商品第N件减价活动信息转换器
 */
public class GoodsNthReduceCampaignConverter extends AbstractCampaignConverter {

    /**
     * Eagerly built singleton. The class has no per-call state, so callers can share it instead of
     * constructing their own.
     */
    public static final GoodsNthReduceCampaignConverter INSTANCE = new GoodsNthReduceCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsNthReduceCampaignToPromotionConverter.INSTANCE;
    }

    /**
     * The two discount-detail hooks form an opposite-direction pair. If one is changed to another
     * campaign type's converter without the other, conversion of this type stops being symmetric.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return GoodsNthReduceOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return GoodsNthReduceNewToOldDiscountDetailConverter.INSTANCE;
    }

    /**
     * The match-result hooks also form a pair, and both point at GoodsNthReduce converters.
     */
    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return GoodsNthReduceMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return GoodsNthReduceMatchResultOldToNewConverter.INSTANCE;
    }
}
