/*
 * Holds options for one location load: a key, a strategy that defaults to normal, and a source
 * that defaults to location_api.
 */
package com.meituan.msi.provider;

public class LocationLoaderConfig {
    public String loadKey;
    public LoadStrategy loadStrategy = LoadStrategy.normal;
    //获取定位的来源
    public Source source = Source.location_api;

    public enum LoadStrategy {
        normal,
        instant_forground,
        instant_background
    }

    public enum Source {
        location_api,
        map
    }
}
