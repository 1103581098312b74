/*
 * Supplies AbstractCampaignConverter with the converters for the 商品打包满减 campaign type by
 * overriding its five protected hooks. Each hook hands back the singleton of one converter:
 * campaign to Promotion, discount details converted old-to-new and new-to-old, and match results
 * converted in the same two directions. The class stores nothing but its own static instance, so
 * callers share one object.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsPackageReduceCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsPackageReduceCampaignNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsPackageReduceCampaignOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsPackageReduceCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsPackageReduceCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

/**
 * 商品打包满减活动信息转换器
 */
public class GoodsPackageReduceCampaignConverter extends AbstractCampaignConverter {

    /**
     * Eagerly built singleton. With no instance fields, a single shared object serves every
     * conversion of this campaign type.
     */
    public static final GoodsPackageReduceCampaignConverter INSTANCE = new GoodsPackageReduceCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsPackageReduceCampaignToPromotionConverter.INSTANCE;
    }

    /**
     * The discount-detail hooks are an opposite-direction pair bound to GoodsPackageReduce
     * converters. Changing one without the other would convert this type differently in each
     * direction.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return GoodsPackageReduceCampaignOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return GoodsPackageReduceCampaignNewToOldDiscountDetailConverter.INSTANCE;
    }

    /**
     * The match-result hooks follow the same pairing, returning the GoodsPackageReduce converters
     * for both directions.
     */
    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return GoodsPackageReduceCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return GoodsPackageReduceCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
