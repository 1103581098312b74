/*
 * Gives app code a shared CityController built from the application Context in ContextSingleton;
 * getInstance only delegates to the provider, whose createInstance builds the controller.
 */
package com.meituan.android.singleton;

import com.sankuai.meituan.city.CityController;

public class CitySingleton {

    private static final LazySingletonProvider<CityController> provider = new LazySingletonProvider<CityController>() {
        @Override
        protected CityController createInstance() {
            return new CityController(ContextSingleton.getInstance());
        }
    };

    public static CityController getInstance() {
        return provider.get();
    }
}
