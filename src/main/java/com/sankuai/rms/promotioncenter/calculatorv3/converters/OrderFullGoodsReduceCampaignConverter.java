/*
 * Provides AbstractCampaignConverter with the delegates for the whole-order dish price reduction
 * campaign triggered by a spend amount, by overriding its five protected hooks. Each hook returns
 * one delegate's singleton. One builds a promotion from the campaign. The other four move discount
 * details and match results between the old and new versions, one delegate for each direction. No
 * state is held apart from the static instance.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters;

import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.ICampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign.OrderFullGoodsReduceCampaignToPromotionConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.IOldToNewDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullGoodsReduceCampaignNewToOldDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign.OrderFullGoodsReduceCampaignOldToNewDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.ICampaignMatchResultOldToNewConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullGoodsReduceCampaignMatchResultNewToOldConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult.OrderFullGoodsReduceCampaignMatchResultOldToNewConverter;

/**
 * @description: 整单满额菜品减价活动转换器
 **/
public class OrderFullGoodsReduceCampaignConverter extends AbstractCampaignConverter {

    /**
     * Shared instance. The class has no instance fields, so reusing this object is equivalent to
     * creating a new one.
     */
    public static final OrderFullGoodsReduceCampaignConverter INSTANCE = new OrderFullGoodsReduceCampaignConverter();

    @Override
    protected ICampaignToPromotionConverter getCampaignToPromotionConverter() {
        // Delegate that builds a promotion from this campaign type. Replacing it changes the
        // mapping for every user of INSTANCE.
        return OrderFullGoodsReduceCampaignToPromotionConverter.INSTANCE;
    }

    @Override
    protected IOldToNewDiscountDetailConverter getOldToNewDiscountDetailConverter() {
        return OrderFullGoodsReduceCampaignOldToNewDetailConverter.INSTANCE;
    }

    @Override
    protected INewToOldDiscountDetailConverter getNewToOldDiscountDetailConverter() {
        return OrderFullGoodsReduceCampaignNewToOldDetailConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultNewToOldConverter getMatchResultNewToOldConverter() {
        // The two match result hooks return the delegates for this campaign type in opposite
        // directions: new to old here, old to new below.
        return OrderFullGoodsReduceCampaignMatchResultNewToOldConverter.INSTANCE;
    }

    @Override
    protected ICampaignMatchResultOldToNewConverter getMatchResultOldToNewConverter() {
        return OrderFullGoodsReduceCampaignMatchResultOldToNewConverter.INSTANCE;
    }
}
