/*
 * Receives fetched configuration text; ConfigFetcher passes null whenever a fetch fails.
 */
package com.dianping.logreportswitcher;

public interface ConfigCallback {
    void onConfigLoaded(String t);
}
