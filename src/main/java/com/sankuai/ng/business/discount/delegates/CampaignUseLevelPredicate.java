package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;

/**
 * Stateless, so one shared instance serves every caller; the check is delegated to
 * BaseCampaignDelegate.access$28200.
 */
final class CampaignUseLevelPredicate implements Predicate<CampaignUseLevel> {

    private static final CampaignUseLevelPredicate INSTANCE = new CampaignUseLevelPredicate();

    private CampaignUseLevelPredicate() {
    }

    public static Predicate<CampaignUseLevel> getInstance() {
        return INSTANCE;
    }
    @Override
    public boolean test(CampaignUseLevel level) { return BaseCampaignDelegate.access$28200(level);}
}
