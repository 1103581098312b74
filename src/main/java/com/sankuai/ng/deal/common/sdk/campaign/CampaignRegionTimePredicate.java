/*
 * Stream filter that checks order-time campaigns against an order's table areas, its creation time
 * and a query date, and lets every other execution type through. It wraps the campaign in a
 * one-element list and calls DiscountUtils.filterRegionAndTimeMatchCampaigns, so the rule is the
 * same one the list-level filter applies. queryOrderDependentCampaigns builds one of these per
 * query.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

final class CampaignRegionTimePredicate implements Predicate<AbstractCampaign> {
    private final List tableAreas;
    private final Date createdDate;
    private final Date date;

    private CampaignRegionTimePredicate(List tableAreas, Date createdDate, Date date){
        this.tableAreas = tableAreas;
        this.createdDate = createdDate;
        this.date = date;
    }

    public static Predicate<AbstractCampaign> create(List tableAreas, Date createdDate, Date date) {
        return new CampaignRegionTimePredicate(tableAreas, createdDate, date);
    }

    /**
     * Evaluates this predicate on the given input.
     *
     * @param abstractCampaign the input to check
     * @return {@code true} if input matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(AbstractCampaign abstractCampaign) {
        // Only ORDER_TIME campaigns are checked. intValue() unboxes the type, so a null execution
        // type throws.
        if (abstractCampaign.getExecutionType().intValue() == ExecutionType.ORDER_TIME.getValue()) {
            List<AbstractCampaign> toReturn = DiscountUtils.filterRegionAndTimeMatchCampaigns(
                    Collections.singletonList(abstractCampaign),
                    tableAreas, createdDate, date
            );
            // A non-empty result means the single campaign passed; an empty or null result rejects
            // it.
            return !CollectionUtils.isEmpty(toReturn);
        }
        return true;
    }
}
