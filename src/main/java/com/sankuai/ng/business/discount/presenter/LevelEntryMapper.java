/*
 * Stream mapping function bound to one order that turns each Map.Entry into goods through
 * BaseCampaignOperatePresenter2.entryToGoods; any other element type fails the cast.
 */
package com.sankuai.ng.business.discount.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Map;

final class LevelEntryMapper implements Function {
    private final Order order;

    private LevelEntryMapper(Order order) {
        this.order = order;
    }

    public static Function create(Order order) {
        return new LevelEntryMapper(order);
    }

    @Override
    public Object apply(Object o) {
        return BaseCampaignOperatePresenter2.entryToGoods(this.order, (Map.Entry) o);
    }
}
