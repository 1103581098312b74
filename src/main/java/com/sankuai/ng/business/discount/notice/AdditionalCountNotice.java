/*
 * Builds the notice text for a "buy N, get M free" campaign from the campaign's threshold, free
 * count and used-discount count, and picks the wording by use state.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 优惠提示——每满件数免份数
 *
 */
public class AdditionalCountNotice extends DefaultDiscountNotice {

    public static final String USED_FORMAT = "已满%d件，已免%d份";

    public static final String UNUSED_FORMAT = "每满%d件，免%d份";

    @Override
    public String getAvailableNotice(ICampaign campaign) {
        return String.format(UNUSED_FORMAT, campaign.getThreshold(), campaign.getAdditionalCount());
    }

    @Override
    public String getUsedNotice(ICampaign campaign) {
        // The first value is the item count reached. For example, a threshold of 3 with 2 used
        // discounts gives "已满6件，已免2份".
        return String.format(USED_FORMAT, campaign.getThreshold() * campaign.getUsedDiscountCount(),
                campaign.getUsedDiscountCount());
    }

    @Override
    public String getNotice(ICampaign campaign) {
        // Only UNUSED selects the available wording; every other state gets the used wording.
        if (campaign.getState() == DiscountUseStateEnum.UNUSED) {
            return getAvailableNotice(campaign);
        }
        return getUsedNotice(campaign);
    }
}
