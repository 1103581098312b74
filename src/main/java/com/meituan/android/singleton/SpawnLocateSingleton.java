/*
 * Hands out a shared SpawnLocator built from the application Context in ContextSingleton;
 * getInstance only delegates to the provider's get.
 */
package com.meituan.android.singleton;

import com.sankuai.android.spawn.locate.SpawnLocator;

public class SpawnLocateSingleton {
    private static final LazySingletonProvider<SpawnLocator> provider = new LazySingletonProvider<SpawnLocator>() {
        @Override
        protected SpawnLocator createInstance() {
            return new SpawnLocator(ContextSingleton.getInstance());
        }
    };

    public static SpawnLocator getInstance() {
        return provider.get();
    }
}
