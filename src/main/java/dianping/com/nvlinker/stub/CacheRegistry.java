/*
 * Declares looking up a cached string by key and registering a StatusCallback under a key.
 */
package dianping.com.nvlinker.stub;

public interface CacheRegistry {
    String accessCache(String key);

    void register(String key, StatusCallback callback);
}
