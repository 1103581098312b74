/*
 * Supplies AbstractCampaignConverter with the converters for the 商品打包折扣 campaign type through the
 * five protected hooks it declares. Each override returns the singleton of one type-specific
 * converter: campaign to Promotion, discount detail in each direction between old and new forms,
 * and match result in each direction. No state is kept beyond the static instance, so all callers
 * share a single object.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsPackageDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsPackageDiscountCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsPackageDiscountCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsPackageDiscountCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsPackageDiscountCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

/**
 * 商品打包折扣活动信息转换器
 */
public class GoodsPackageDiscountCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared, eagerly initialised instance. It is safe to reuse because the class has no instance
     * fields.
     */
    public static final GoodsPackageDiscountCampaignConverter INSTANCE = new GoodsPackageDiscountCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return GoodsPackageDiscountCampaignToPromotionConverter.INSTANCE;
    }

    /**
     * Detail converters for this type use the "OldToNewDetail" and "NewToOldDetail" class names
     * rather than "DiscountDetail". Both directions must point at the GoodsPackageDiscount pair.
     */
    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return GoodsPackageDiscountCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return GoodsPackageDiscountCampaignNewToOldDetailConverter.INSTANCE;
    }

    /**
     * Both match-result hooks return the GoodsPackageDiscountCampaign converters, mirroring the
     * detail hooks above.
     */
    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return GoodsPackageDiscountCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return GoodsPackageDiscountCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
