package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

/**
 * 映射boolean结果
 */
final class BooleanResultMapper implements Function<Boolean, OpResultEvent> {
    /**
     * One stateless instance is shared by every caller.
     */
    private final static BooleanResultMapper INSTANCE = new BooleanResultMapper();

    private BooleanResultMapper() {

    }

    public static Function<Boolean, OpResultEvent> instance() {
        return INSTANCE;
    }

    @Override
    public OpResultEvent apply(Boolean o) throws Exception {
        // The count update's boolean result travels on as the payload of a plain result event.
        return new OpResultEvent.Builder2().withPayload(o).build();
    }

}
