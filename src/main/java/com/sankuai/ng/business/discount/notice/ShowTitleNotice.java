/*
 * Builds notices that show the campaign's display title; the longer forms use
 * campaign.getThreshold() as the goods count.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 优惠提示——满件数展示优惠标题
 *
 */
public class ShowTitleNotice extends DefaultDiscountNotice {

    public static final String USED_SHARE_FORMAT = "已满%s件，已享受%s";

    public static final String UNUSED_SHARE_FORMAT = "已满%s件，可享受%s";

    @Override
    public String getAvailableNotice(ICampaign campaign) {
        return String.format(UNUSED_SHARE_FORMAT, campaign.getThreshold(), campaign.getCampaignShowTitle());
    }

    @Override
    public String getUsedNotice(ICampaign campaign) {

        return String.format(USED_SHARE_FORMAT, campaign.getThreshold(), campaign.getCampaignShowTitle());
    }

    @Override
    public String getNotice(ICampaign campaign) {
        // Only USED picks "已享受"; every other state gets "可享受". This is the reverse of the classes
        // here that test for UNUSED.
        return String.format((campaign.getState() == DiscountUseStateEnum.USED ? "已享受%s" : "可享受%s"), campaign.getCampaignShowTitle());
    }
}
