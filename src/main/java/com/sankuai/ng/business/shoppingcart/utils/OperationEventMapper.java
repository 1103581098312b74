/*
 * Chains a goods-amount update after a result event: apply ignores the incoming event, passes the
 * captured map to the captured operation, and maps the update's boolean to a new result event.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.shoppingcart.sdk.IShoppingCartOperation;

import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 操作结果映射
 */
final class OperationEventMapper implements Function<OpResultEvent, ObservableSource<OpResultEvent>> {
    private final IShoppingCartOperation operation;
    private final Map cartMap;

    private OperationEventMapper(IShoppingCartOperation operation, Map cartMap) {
        this.operation = operation;
        this.cartMap = cartMap;
    }

    /**
     * A new mapper is built on each call, and every apply it performs starts another update with
     * the same map.
     */
    public static Function<OpResultEvent, ObservableSource<OpResultEvent>> of(IShoppingCartOperation operation, Map cartMap) {
        return new OperationEventMapper(operation, cartMap);
    }

    @Override
    public ObservableSource<OpResultEvent> apply(OpResultEvent opResultEvent) throws Exception {
        // After the deletions, the captured counts are applied to the cart through the captured
        // operation.
        return operation.updateGoodsAmounts(cartMap).map(BooleanResultMapper.instance());
    }


}
