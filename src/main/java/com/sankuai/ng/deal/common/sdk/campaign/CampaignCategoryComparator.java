package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignForCategoryInfo;

import java.util.Comparator;

/**
 * Stateless comparator. Category entries are ordered by ascending campaign id, the same order
 * queryCampaigns gives the sku maps.
 */
final class CampaignCategoryComparator implements Comparator<CampaignForCategoryInfo> {

    private static final CampaignCategoryComparator INSTANCE = new CampaignCategoryComparator();

    private CampaignCategoryComparator() {
    }

    public static Comparator<CampaignForCategoryInfo> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(CampaignForCategoryInfo o1, CampaignForCategoryInfo o2) {
        return Long.compare(o1.getCampaignId(), o2.getCampaignId());
    }
}
