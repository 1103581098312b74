/*
 * Supplies AbstractCampaignConverter with the converters for the 商品打包特价 campaign type through its
 * five protected hooks. Each override returns one type-specific singleton: campaign to Promotion,
 * discount detail in the old-to-new and new-to-old directions, and match result in both
 * directions. Besides the static instance there is no state, so one object is shared by every
 * caller.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsPackageSpecialCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsPackageSpecialCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsPackageSpecialCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsPackageSpecialCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsPackageSpecialCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

/**
 * 商品打包特价活动信息转换器
 */
public class GoodsPackageSpecialCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared, eagerly initialised singleton. Reuse is possible because the class has no
     * per-instance data.
     */
    public static final GoodsPackageSpecialCampaignConverter INSTANCE = new GoodsPackageSpecialCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsPackageSpecialCampaignToPromotionConverter.INSTANCE;
    }

    /**
     * Like the package discount type, the detail converters here are named "OldToNewDetail" and
     * "NewToOldDetail". The two directions must stay paired to GoodsPackageSpecial.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return GoodsPackageSpecialCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return GoodsPackageSpecialCampaignNewToOldDetailConverter.INSTANCE;
    }

    /**
     * Match results go through the GoodsPackageSpecialCampaign converters in both directions,
     * consistent with the detail hooks.
     */
    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return GoodsPackageSpecialCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return GoodsPackageSpecialCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
