/*
 * Pairs a reached goods count with the campaign's discount title. The unused text takes the count
 * from the inherited available level, and the used text takes it from the selected use level.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 优惠提示——满件数参与优惠
 *
 */
public class PackageParticipationNotice extends DefaultDiscountNotice {

    public static final String USED_PARTICIPATED_FORMAT = "已满%s件，已参与%s";

    public static final String UNUSED_PARTICIPATED_FORMAT = "已满%s件，可参与%s";

    @Override
    public String getAvailableNotice(ICampaign campaign) {
        return String.format(UNUSED_PARTICIPATED_FORMAT,
                getAvailableLevel(campaign, true).getThresholdGoodsCount(), campaign.getDiscountTitle());
    }

    @Override
    public String getUsedNotice(ICampaign campaign) {
        return String.format(USED_PARTICIPATED_FORMAT,
                getSelectedUseLevel(campaign).getThresholdGoodsCount(), campaign.getDiscountTitle());
    }

    @Override
    public String getNotice(ICampaign campaign) {
        // Ignores both levels and the title. Only the USED state gives "已享特价"; every other state
        // gives "享特价".
        return campaign.getState() == DiscountUseStateEnum.USED ? "已享特价" : "享特价";
    }
}
