/*
 * Maps API request paths to integer interface codes. The mutable map is filled once in the static
 * initializer and is exposed only through a read-only view, so callers can look codes up but
 * cannot add, remove or change entries.
 */
package com.sankuai.ng.deal.data.sdk.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ApiPathCodes {

    /**
     * Backing map, written only while the class initializes; every outside read goes through
     * unmodifiablePathCodes.
     */
    private static final Map<String, Integer> pathCodes = new HashMap<>();
    /**
     * Api接口Path与接口Code的映射关系
     */
    public static final Map<String, Integer> unmodifiablePathCodes = Collections.unmodifiableMap(pathCodes);

    static {
        // Keys are plain strings compared exactly, so a lookup path must match the stored text
        // character for character.
        pathCodes.put("/api/v1/orders/dinner/ordering", 301);

        pathCodes.put("/api/v1/carts/snack/save", 310);
        pathCodes.put("/api/v1/carts/snack/count", 314);
        pathCodes.put("/api/v1/carts/snack/list", 313);
        pathCodes.put("/api/v1/carts/snack/get", 312);
        pathCodes.put("/api/v2/orders/dinner/update", 503);
        pathCodes.put("/api/v1/order/print", 306);
        pathCodes.put("/api/v2/carts/dinner/save", 311);

        pathCodes.put("/api/v1/order/goods/lined", 204);
        pathCodes.put("/api/v1/order/goods/retreat", 203);
        pathCodes.put("/api/v1/order/goods/serve", 202);
        pathCodes.put("/api/v2/order/goods/transfer ", 200);
        pathCodes.put("/api/v1/order/goods/urge", 201);
    }

    private ApiPathCodes() {
    }

}
