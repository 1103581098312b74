/*
 * Builds money-reduction notices for a goods-count campaign. Unused texts show the reduction
 * configured on the inherited available level; used texts show the campaign's actual discount
 * amount.
 */
package com.sankuai.ng.business.discount.notice;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 优惠提示——满件减金额
 *
 */
public class ReduceMoneyNotice extends DefaultDiscountNotice {

    public static final String UNUSED_REDUCE_FORMAT = "已满%s件，可减%s元";

    public static final String USED_REDUCE_FORMAT = "已满%s件，已减%s元";

    @Override
    public String getAvailableNotice(ICampaign campaign) {
        CampaignLevel level = getAvailableLevel(campaign, true);
        String reduceMoney = MoneyUtils.formatYuan(level.getReduceMoney());
        return String.format(UNUSED_REDUCE_FORMAT, level.getThresholdGoodsCount(), reduceMoney);
    }

    @Override
    public String getUsedNotice(ICampaign campaign) {
        CampaignUseLevel selectedLevel = getSelectedUseLevel(campaign);
        // The count comes from the selected use level, but the money comes from
        // campaign.getDiscountAmount(). The shown reduction is therefore what was applied, not the
        // level's configured value.
        return String.format(USED_REDUCE_FORMAT, selectedLevel.getThresholdGoodsCount(), MoneyUtils.formatYuan(campaign.getDiscountAmount()));
    }

    @Override
    public String getNotice(ICampaign campaign) {
        if (campaign.getState() == DiscountUseStateEnum.UNUSED) {
            // These short forms omit the goods count, and only UNUSED selects the available
            // wording.
            return String.format("可减%s元", MoneyUtils.formatYuan(getAvailableLevel(campaign, true).getReduceMoney()));
        }
        return String.format("已减%s元", MoneyUtils.formatYuan(campaign.getDiscountAmount()));
    }
}
