package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Supplier;
import com.google.common.collect.Maps;

/**
 * One shared instance serves every caller, since the class holds no state.
 */
final class EmptyMapSupplier implements Supplier {
    private static final EmptyMapSupplier INSTANCE = new EmptyMapSupplier();
    private EmptyMapSupplier() {}
    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // Delegates to Maps.newLinkedHashMap() on every call, so each caller gets whatever that call returns.
        return Maps.newLinkedHashMap();
    }
}
