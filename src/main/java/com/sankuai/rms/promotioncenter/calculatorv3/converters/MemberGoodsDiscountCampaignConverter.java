/*
 * Supplies the five component converters for the member goods discount campaign to
 * AbstractCampaignConverter, one through each overridden protected getter, covering promotion
 * building plus both directions of discount detail and match result conversion. Each getter
 * returns a shared INSTANCE and the class keeps no state. Four of the five are the plain
 * goods-discount converters from the campaign and matchresult packages. Only the new-to-old
 * discount detail converter comes from the membercampaign package, so that direction is the one
 * place where member goods discount handling can differ from plain goods discount.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.GoodsDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.GoodsDiscountCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.membercampaign.MemberGoodsDiscountCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsDiscountCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.GoodsDiscountCampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;

public class MemberGoodsDiscountCampaignConverter extends AbstractCampaignConverter{

    /**
     * Shared singleton; the class has no fields, so one instance serves all callers.
     */
    public static final MemberGoodsDiscountCampaignConverter INSTANCE = new MemberGoodsDiscountCampaignConverter();
    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // Plain goods-discount promotion builder; member and non-member goods discounts share it.
        return GoodsDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return GoodsDiscountCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        // Member-specific converter from the membercampaign package, paired with the plain
        // goods-discount old-to-new converter above.
        return MemberGoodsDiscountCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return GoodsDiscountCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return GoodsDiscountCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
