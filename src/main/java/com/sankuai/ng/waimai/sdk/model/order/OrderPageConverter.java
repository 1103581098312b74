package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderPageV2TO;

import io.reactivex.functions.Function;

/**
 * Stateless page converter with no fields, so the shared INSTANCE can be used by any stream.
 */
class OrderPageConverter implements Function<WmOrderPageV2TO, Object> {
    public static final OrderPageConverter INSTANCE = new OrderPageConverter();

    public OrderPageConverter() {
    }

    @Override
    public Object apply(WmOrderPageV2TO wmOrderPageV2TO) {
        return OrderV2Model.access$25900(wmOrderPageV2TO);
    }
}
