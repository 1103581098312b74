package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.ba;

import java.util.LinkedHashMap;

/**
 * The shared instance is stateless, but each call hands out a fresh map.
 */
final class LinkedHashMapSupplier implements ba {

    private static final LinkedHashMapSupplier INSTANCE = new LinkedHashMapSupplier();

    private LinkedHashMapSupplier() {
    }

    public static ba getInstance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        // A new LinkedHashMap on every call keeps insertion order and keeps results from sharing
        // one map.
        return new LinkedHashMap<>();
    }
}
