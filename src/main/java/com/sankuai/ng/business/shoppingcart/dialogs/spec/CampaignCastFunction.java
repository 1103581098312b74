/*
 * Casts each campaign to GoodsSpecialCampaign through the Class given to of; calcSalePrice maps
 * with it right after SpecialCampaignFilter has kept only special campaigns.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

final class CampaignCastFunction implements Function<AbstractCampaign, GoodsSpecialCampaign> {

    private final Class<? extends GoodsSpecialCampaign> clazz;

    private CampaignCastFunction(Class<? extends GoodsSpecialCampaign> clazz) {
        this.clazz = clazz;
    }

    public static Function<AbstractCampaign, GoodsSpecialCampaign> of(Class<? extends GoodsSpecialCampaign> clazz) {
        return new CampaignCastFunction(clazz);
    }

    @Override
    public GoodsSpecialCampaign apply(AbstractCampaign abstractCampaign) {
        // Class.cast returns null for null and throws ClassCastException for a campaign that is
        // not an instance of clazz.
        return clazz.cast(abstractCampaign);
    }
}
