/*
 * Base for per-bundle config providers. Only getName is required. Bundles default to a single
 * entry named after the provider, and the interceptor, package and header hooks default to null.
 */
package com.meituan.android.mrn.config;

import com.sankuai.meituan.retrofit2.Interceptor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class IMRNConfigProvider {

    public abstract String getName();

    /**
     * bundleType is ignored here, so every type gets the same default list unless a subclass
     * overrides this.
     */
    public List<BundleInfo> getBundles(String bundleType) {
        return getDefaultBundles();
    }

    protected List<BundleInfo> getDefaultBundles() {
        // Immutable one-element list holding a BundleInfo built from getName() and a null second
        // argument.
        return Collections.singletonList(new BundleInfo(getName(), null));
    }

    public List<Interceptor> getInterceptors(String version) {
        return null;
    }

    public List<com.facebook.react.ReactPackage> getExtraReactPackages() {
        return null;
    }

    public List<com.facebook.react.ReactPackage> getReactPackages() {
        return null;
    }

    public Map<String, String> getHeaders(String bundleName) {
        return null;
    }

}
