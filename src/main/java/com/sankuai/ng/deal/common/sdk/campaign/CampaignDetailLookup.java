package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.Date;
import java.util.Map;

/**
 * Resolves a campaign id to its detail in the given map as of the given date. The map and the date
 * are fixed when the lookup is created.
 */
final class CampaignDetailLookup implements Function<String, ICampaign> {

    private final Map map;
    private final Date date;

    private CampaignDetailLookup(Map map, Date date) {
        this.map = map;
        this.date = date;
    }

    public static Function<String, ICampaign> create(Map map, Date date) {
        return new CampaignDetailLookup(map, date);
    }

    @Override
    public ICampaign apply(String campaignId) {
        return CampaignHelper.findCampaignDetail(map, date, campaignId);
    }
}
