/*
 * Builds the display texts for a rate-discount campaign from one campaign level. The texts for an
 * unused campaign take the level from getAvailableLevel, and the texts for a used one take it from
 * getSelectedUseLevel. getNotice picks between the two by the campaign's use state. The integer
 * rate is divided by ten before formatting, and the threshold is shown once, not multiplied by any
 * count as the other notice types do.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;

/**
 * Notice texts for campaigns that give a discount rate once a money threshold is reached.
 */
public class DiscountRateNotice extends DefaultDiscountNotice {

    public static final String UNUSED_FORMAT = "已满%s元，可打%s折";
    public static final String USED_FORMAT = "已满%s元，已打%s折";

    @Override
    public String getAvailableNotice(final ICampaign iCampaign) {
        final CampaignLevel availableLevel = getAvailableLevel(iCampaign, true);
        final long conditionMoneyValue = availableLevel.getConditionMoneyValue();
        final int discountRate = availableLevel.getDiscountRate();

        // The int rate becomes a tenths value before formatDecimal renders it: 85 gives 8.5f. The
        // threshold goes to formatYuan unscaled.
        return String.format(UNUSED_FORMAT, MoneyUtils.formatYuan(conditionMoneyValue), OrderDiscountUtils.formatDecimal(discountRate / 10f));
    }

    @Override
    public String getUsedNotice(final ICampaign iCampaign) {
        final CampaignUseLevel selectedLevel = getSelectedUseLevel(iCampaign);
        final long conditionMoneyValue = selectedLevel.getConditionMoneyValue();
        final int discountRate = selectedLevel.getDiscountRate();

        return String.format(USED_FORMAT, MoneyUtils.formatYuan(conditionMoneyValue),
                OrderDiscountUtils.formatDecimal(discountRate / 10f));
    }

    @Override
    public String getNotice(final ICampaign iCampaign) {
        // Only UNUSED uses the available level. Every other state reads the selected use level, so
        // a campaign in such a state needs one.
        if (iCampaign.getState() == DiscountUseStateEnum.UNUSED) {
            return String.format("可打%s折", OrderDiscountUtils.formatDecimal(getAvailableLevel(iCampaign, true).getDiscountRate() / 10f));
        } else {
            return String.format("已打%s折", OrderDiscountUtils.formatDecimal(getSelectedUseLevel(iCampaign).getDiscountRate() / 10f));
        }
    }
}
