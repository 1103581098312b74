/*
 * Finds the component provider. A provider set on MRNGlobalConfig is returned whenever present.
 * Otherwise the first ComponentProvider found by the service loader is cached and reused, with
 * SingletonDefaultProvider as the fallback when none is found.
 */
package com.meituan.android.mrn.config;

import com.sankuai.meituan.serviceloader.ServiceLoaderManager;

import java.util.List;

public class ProviderLocator {
    private static volatile ComponentProvider provider;

    public static ComponentProvider getProvider() {
        // This is checked on every call rather than cached, so setting or clearing the global
        // provider takes effect immediately.
        if (MRNGlobalConfig.getInstance().getServiceProvider() != null) {
            return MRNGlobalConfig.getInstance().getServiceProvider();
        }
        return loadProvider();
    }

    private static ComponentProvider loadProvider() {
        if (provider == null) {
            synchronized (ProviderLocator.class) {
                if (provider == null) {
                    // Only the first service returned is used; any others are ignored.
                    List providers = ServiceLoaderManager.getServices(ComponentProvider.class, null);
                    if (providers != null && providers.size() > 0) {
                        provider = (ComponentProvider) providers.get(0);
                    }
                    // Also covers a null or empty service list. Once a provider is cached here it
                    // is never reloaded, even if services are registered later.
                    if (provider == null) {
                        provider = SingletonDefaultProvider.getInstance();
                    }
                }
            }
        }
        return provider;
    }
}
