/*
 * Hands out a shared Locator, a DefaultLocator built with no arguments, through the provider's
 * get.
 */
package com.meituan.android.singleton;

import com.meituan.android.common.locate.DefaultLocator;
import com.meituan.android.common.locate.Locator;

public class LocatorSingleton {

    private static final LazySingletonProvider<Locator> provider = new LazySingletonProvider<Locator>() {
        @Override
        protected Locator createInstance() {
            return new DefaultLocator();
        }
    };

    public static Locator getInstance() {
        return provider.get();
    }
}
