/*
 * Maps each Map.Entry to the presenter's findGoods result, so a stream over a map's entries
 * becomes a stream of whatever findGoods returns.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;

import java.util.Map;

class MapEntryFunction implements Function {
    private final CampaignOperatePresenter2 presenter;

    public MapEntryFunction(CampaignOperatePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object e) {
        return presenter.findGoods((Map.Entry) e);
    }
}
