/*
 * A single shared, stateless supplier that returns a new, empty LinkedHashMap on every get, so
 * maps collected through it keep key insertion order.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Supplier;

import java.util.LinkedHashMap;

final class LinkedHashMapSupplier implements Supplier {

    private static final LinkedHashMapSupplier INSTANCE = new LinkedHashMapSupplier();

    private LinkedHashMapSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new LinkedHashMap<>();
    }
}
