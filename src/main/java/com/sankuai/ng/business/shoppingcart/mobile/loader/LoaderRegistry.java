/*
 * Process-wide map from loader interface class to implementation. Registering the same class again
 * replaces the earlier entry, and find returns null when none is registered.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader;

import java.util.HashMap;

public final class LoaderRegistry {
    private static HashMap<Class<?>, Loader2> loaders = new HashMap<>();

    private LoaderRegistry() {

    }

    public static <T extends Loader2> void register(Class<T> tClass, T loader) {
        loaders.put(tClass, loader);
    }

    public static <T extends Loader2> T find(Class<T> tClass) {
        return (T) loaders.get(tClass);
    }
}
