package com.sankuai.ng.business.shoppingcart.mobile.single;

import com.annimon.stream.function.Supplier;
import com.google.common.collect.Maps;

class EmptyMapSupplier implements Supplier {

    /**
     * Stateless, so the shared instance just returns Maps.newLinkedHashMap() on each call.
     */
    public static final EmptyMapSupplier INSTANCE;

    static {
        INSTANCE = new EmptyMapSupplier();
    }

    @Override
    public Object get() {
        return Maps.newLinkedHashMap();
    }
}
