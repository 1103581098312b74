/*
 * Fills the five protected hooks of AbstractCampaignConverter with singleton delegates for the
 * whole-order spend-threshold reduction campaign type. One hook supplies the converter that builds
 * a promotion from the campaign. Two supply discount detail converters, one for each direction
 * between the old and new versions. Two supply match result converters, again one for each
 * direction. The class declares no fields other than its static instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullReduceCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullReduceCampaignNewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullReduceCampaignOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullReduceCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullReduceCampaignMatchResultOldToNewConverter;

/**
 * @description: 整单满减活动转换器
 **/
public class OrderFullReduceCampaignConverter extends AbstractCampaignConverter {

    /**
     * Single shared object. Having no instance fields, it can be reused by every caller.
     */
    public static final OrderFullReduceCampaignConverter INSTANCE = new OrderFullReduceCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        return OrderFullReduceCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        // Old-to-new discount detail delegate for this campaign type. Its reverse is returned by
        // the next hook.
        return OrderFullReduceCampaignOldToNewDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return OrderFullReduceCampaignNewToOldDiscountDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        return OrderFullReduceCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        // Old-to-new match result delegate, the partner of the new-to-old delegate in the hook
        // above.
        return OrderFullReduceCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
