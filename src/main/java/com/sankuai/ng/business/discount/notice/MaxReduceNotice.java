/*
 * Builds the texts for a capped-reduction campaign. The texts for an unused campaign show the
 * level's threshold and its reduceMoney as the most that can be taken off, each multiplied by
 * getDiscountCount. The texts for a used campaign show the threshold times getUsedDiscountCount,
 * but take the reduced figure from the campaign's getDiscountAmount, not from the level.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.Locale;

/**
 * Notice texts for campaigns that reduce up to a maximum amount once a money threshold is reached.
 */
public class MaxReduceNotice extends DefaultDiscountNotice {

    public static final String REDUCED_FORMAT = "已满%s元，已减%s元";
    public static final String MAX_REDUCE_FORMAT = "已满%s元，最多可减%s元";

    @Override
    public String getAvailableNotice(final ICampaign iCampaign) {
        CampaignLevel activatedLevel = getAvailableLevel(iCampaign, true);
        long conditionMoney = activatedLevel.getConditionMoneyValue();

        // Both amounts scale by the same count: threshold 10000, cap 2000 and count 3 give 30000
        // and 6000 to formatYuan.
        return String.format(Locale.getDefault(), MAX_REDUCE_FORMAT,
                MoneyUtils.formatYuan(conditionMoney * iCampaign.getDiscountCount()),
                MoneyUtils.formatYuan(activatedLevel.getReduceMoney() * iCampaign.getDiscountCount()));
    }

    @Override
    public String getUsedNotice(final ICampaign iCampaign) {
        CampaignUseLevel level = getSelectedUseLevel(iCampaign);

        return String.format(Locale.getDefault(), REDUCED_FORMAT,
                MoneyUtils.formatYuan(level.getConditionMoneyValue() * iCampaign.getUsedDiscountCount()),
                MoneyUtils.formatYuan(iCampaign.getDiscountAmount()));
    }

    @Override
    public String getNotice(final ICampaign iCampaign) {
        // UNUSED shows the level's cap scaled by getDiscountCount. Every other state shows the
        // campaign's getDiscountAmount.
        if (iCampaign.getState() == DiscountUseStateEnum.UNUSED) {
            return String.format("最多可减%s元", MoneyUtils.formatYuan(getAvailableLevel(iCampaign, true).getReduceMoney() * iCampaign.getDiscountCount()));
        } else {
            getSelectedUseLevel(iCampaign);
            return String.format("已减%s元", MoneyUtils.formatYuan(iCampaign.getDiscountAmount()));
        }
    }
}
