/*
 * Function that maps a raw Map.Entry, with the captured presenter, to the result of
 * BaseCampaignOperatePresenter.getGoodsByEntry. The cast checks only that the element is a
 * Map.Entry, not its key or value types.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Function;

import java.util.Map;

final class MapEntryMapper implements Function {
    private final BaseCampaignOperatePresenter presenter;

    private MapEntryMapper(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        this.presenter = baseCampaignOperatePresenter;
    }
    public static Function create(BaseCampaignOperatePresenter baseCampaignOperatePresenter) {
        return new MapEntryMapper(baseCampaignOperatePresenter);
    }
    @Override
    public Object apply(Object obj) {
        return BaseCampaignOperatePresenter.getGoodsByEntry(this.presenter, (Map.Entry) obj);

    }
}
