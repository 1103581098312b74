package com.sankuai.titans.protocol.utils;

import com.sankuai.titans.protocol.services.ServiceProvider;

/**
 * The services of the installed container, for code that runs outside a page (statistics,
 * configs). Null until the container installs its provider.
 */
public class ServiceUtils {
    private static volatile ServiceProvider serviceProvider;

    public static ServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    public static void setServiceProvider(ServiceProvider provider) {
        serviceProvider = provider;
    }
}
