/*
 * Stream function bound to one GoodsStateChecker that casts each element to a List and returns
 * CampaignAutoUseManager.filterAvailableSkuIds for that checker and list; create makes a new
 * function per checker.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.common.sdk.campaign.GoodsStateChecker;

import java.util.List;

final class CampaignLevelListFunction
        implements com.annimon.stream.function.Function {
    private CampaignLevelListFunction(GoodsStateChecker arg0) {
        this.arg$service = arg0;
    }
    public static com.annimon.stream.function.Function create(GoodsStateChecker arg0) {
        return new CampaignLevelListFunction(arg0);
    }
    private final GoodsStateChecker arg$service;

    @Override
    public Object apply(Object o) {
        return CampaignAutoUseManager.filterAvailableSkuIds(arg$service, (List) o);
    }
}
