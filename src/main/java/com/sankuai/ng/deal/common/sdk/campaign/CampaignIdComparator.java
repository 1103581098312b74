package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.Comparator;

/**
 * Raw Comparator that orders AbstractCampaign elements by ascending campaign id; for ids 7 and 3,
 * the one with id 3 comes first.
 */
final class CampaignIdComparator implements Comparator {
    private static final CampaignIdComparator INSTANCE = new CampaignIdComparator();

    private CampaignIdComparator(){
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    /**
     * Compares its two arguments for order.  Returns a negative integer,
     * zero, or a positive integer as the first argument is less than, equal
     * to, or greater than the second.<p>
     *
     * @param o1 the first object to be compared.
     * @param o2 the second object to be compared.
     * @return a negative integer, zero, or a positive integer as the
     * first argument is less than, equal to, or greater than the
     * second.
     * @throws NullPointerException if an argument is null and this
     *                              comparator does not permit null arguments
     * @throws ClassCastException   if the arguments' types prevent them from
     *                              being compared by this comparator.
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Any element that is not an AbstractCampaign throws ClassCastException.
        AbstractCampaign campaign1 = (AbstractCampaign) o1;
        AbstractCampaign campaign2 = (AbstractCampaign) o2;
        // Long.compare avoids the int overflow that subtracting two long ids could cause.
        return Long.compare(campaign1.getCampaignId(), campaign2.getCampaignId());
    }
}
