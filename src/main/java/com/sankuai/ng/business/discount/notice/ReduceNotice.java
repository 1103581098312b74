/*
 * Builds the texts for a fixed-reduction campaign from its threshold and reduce amount. For an
 * unused campaign, both come from the available level multiplied by getDiscountCount. For a used
 * one, the threshold is multiplied by getUsedDiscountCount and the reduced sum is read from
 * getDiscountAmount, so it need not equal the level amount times a count.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.Locale;

/**
 * Notice texts for campaigns that reduce a fixed amount once a money threshold is reached.
 */
public class ReduceNotice extends DefaultDiscountNotice {

    public static final String UNUSED_FORMAT = "已满%s元，可减%s元";
    public static final String USED_FORMAT = "已满%s元，已减%s元";

    @Override
    public String getAvailableNotice(final ICampaign iCampaign) {
        CampaignLevel level = getAvailableLevel(iCampaign, true);

        long conditionMoney = level.getConditionMoneyValue() * iCampaign.getDiscountCount();
        // Example: threshold 10000 and reduction 1000 at count 2 yield 20000 and 2000, both passed
        // to formatYuan.
        long reduceMoney = level.getReduceMoney() * iCampaign.getDiscountCount();

        return String.format(Locale.getDefault(), UNUSED_FORMAT, MoneyUtils.formatYuan(conditionMoney), MoneyUtils.formatYuan(reduceMoney));
    }

    @Override
    public String getUsedNotice(final ICampaign iCampaign) {
        CampaignUseLevel level = getSelectedUseLevel(iCampaign);
        long moneyValue = level.getConditionMoneyValue() * iCampaign.getUsedDiscountCount();
        long discountAmount = iCampaign.getDiscountAmount();

        return String.format(USED_FORMAT, MoneyUtils.formatYuan(moneyValue), MoneyUtils.formatYuan(discountAmount));
    }

    @Override
    public String getNotice(final ICampaign iCampaign) {
        // Any state but UNUSED falls to the used wording and reads getDiscountAmount without
        // looking up a level.
        if (iCampaign.getState() == DiscountUseStateEnum.UNUSED) {
            return String.format("可减%s元", MoneyUtils.formatYuan(getAvailableLevel(iCampaign, true).getReduceMoney() * iCampaign.getDiscountCount()));
        } else {
            return String.format("已减%s元", MoneyUtils.formatYuan(iCampaign.getDiscountAmount()));
        }
    }
}
