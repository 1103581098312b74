package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignForCategoryInfo;

import java.util.Comparator;

/**
 * Stateless comparator. NormalCampaignExecution.sortCampaignCategory defines the whole ordering,
 * so change that method to change the order.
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
        return NormalCampaignExecution.sortCampaignCategory(o1, o2);
    }
}
