package com.dianping.nvtunnelkit.utils;

import java.util.Collection;

/**
 * Null-safe collection check.
 */
public class CollectionUtils2 {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
