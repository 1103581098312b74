/*
 * Read-only switches for preloading, caching and debugging, queried by callers.
 */
package com.sankuai.titans.protocol.adaptor;

public interface FeatureFlags {

    boolean isPreloadEnabled();

    boolean isCacheEnabled();

    boolean isDebugEnabled();
}
