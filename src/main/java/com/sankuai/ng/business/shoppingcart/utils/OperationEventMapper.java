package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;

import java.util.Map;

import io.reactivex.functions.Function;

/**
 * 操作结果映射
 */
final class OperationEventMapper implements Function<OpResultEvent, Object> {
    /**
     * Both references are kept as given; the map is not copied, so later changes to it are seen
     * here.
     */
    private final IShoppingCartOperation operation;
    private final Map cartMap;

    private OperationEventMapper(IShoppingCartOperation operation, Map cartMap) {
        this.operation = operation;
        this.cartMap = cartMap;
    }

    public static Function<OpResultEvent, Object> of(IShoppingCartOperation operation, Map cartMap) {
        return new OperationEventMapper(operation, cartMap);
    }

    @Override
    public Object apply(OpResultEvent opResultEvent) throws Exception {
        // Each event is passed to MandatoryUtil.apply together with the captured operation and
        // cart map.
        return MandatoryUtil.apply(operation, cartMap, opResultEvent);
    }


}
