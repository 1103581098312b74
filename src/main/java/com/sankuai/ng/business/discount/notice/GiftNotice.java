/*
 * Builds gift-campaign texts that scale the per-level threshold and gift count by how many times
 * the campaign applies. For an unused campaign, both come from the available level times
 * getDiscountCount. For a used one, the threshold is multiplied by getUsedDiscountCount and the
 * gift count comes from countSelectedGoods, not from the level.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.Locale;

/**
 * Notice texts for campaigns that present gift goods once a money threshold is reached.
 */
public class GiftNotice extends DefaultDiscountNotice {

    public static final String UNUSED_FORMAT = "已满%s元，可赠%s份赠品";
    public static final String USED_FORMAT = "已满%s元，已赠送%s份赠品";

    @Override
    public String getAvailableNotice(final ICampaign campaign) {
        CampaignLevel level = getAvailableLevel(campaign, true);
        // Example: a level with threshold 5000 and 1 present good, applied twice, passes 10000 to
        // formatYuan and shows a count of 2.
        long moneyValue = level.getConditionMoneyValue() * campaign.getDiscountCount();
        int showCount = level.getPresentGoodsCount() * campaign.getDiscountCount();

        return String.format(Locale.getDefault(), UNUSED_FORMAT, MoneyUtils.formatYuan(moneyValue), String.valueOf(showCount));
    }

    @Override
    public String getUsedNotice(final ICampaign campaign) {
        CampaignUseLevel level = getSelectedUseLevel(campaign);
        long moneyValue = level.getConditionMoneyValue() * campaign.getUsedDiscountCount();
        int showCount = countSelectedGoods(campaign);

        return String.format(USED_FORMAT, MoneyUtils.formatYuan(moneyValue), String.valueOf(showCount));
    }

    @Override
    public String getNotice(final ICampaign iCampaign) {
        // Any state other than UNUSED reports the gifts returned by countSelectedGoods, not the
        // level's count.
        if (iCampaign.getState() == DiscountUseStateEnum.UNUSED) {
            return String.format("可赠%s份赠品", String.valueOf(getAvailableLevel(iCampaign, true).getPresentGoodsCount() * iCampaign.getDiscountCount()));
        } else {
            return String.format("已赠送%s份赠品", String.valueOf(countSelectedGoods(iCampaign)));
        }
    }
}
