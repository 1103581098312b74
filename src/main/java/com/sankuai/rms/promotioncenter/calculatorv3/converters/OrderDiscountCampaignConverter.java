/*
 * Links the whole-order discount campaign type to its five specialised converters by overriding
 * the five protected hooks of AbstractCampaignConverter. Each hook returns the INSTANCE singleton
 * of one delegate. One delegate builds a promotion from the campaign. Two move discount details
 * between the old and new versions, one for each direction. The other two do the same for match
 * results. The class declares no fields besides its static instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderDiscountCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderDiscountCampaignNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderDiscountCampaignOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderDiscountCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderDiscountCampaignMatchResultOldToNewConverter;

/**
 * @description: 整单折扣活动转换器
 **/
public class OrderDiscountCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared singleton. The class keeps no per-instance state, so this one object can serve every
     * call instead of new instances.
     */
    public static final OrderDiscountCampaignConverter INSTANCE = new OrderDiscountCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // Returns the shared delegate that turns this campaign type into a promotion. Changing it
        // here changes that mapping for every use of INSTANCE.
        return OrderDiscountCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return OrderDiscountCampaignOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        // Returns the reverse-direction partner of the delegate above, so details of this campaign
        // type can be converted both ways.
        return OrderDiscountCampaignNewToOldDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return OrderDiscountCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return OrderDiscountCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
