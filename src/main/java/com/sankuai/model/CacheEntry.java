package com.sankuai.model;

import java.io.InputStream;

/**
 * Simple cache entry resource representation.
 */
public interface CacheEntry {

    /**
     * Set the maximum resource age until it's stale.
     *
     * @param maxAge max resource age, in milliseconds.
     * @return this, for chain call.
     */
    CacheEntry setMaxAge(long maxAge);

    /**
     * Select the target resource
     *
     * @param key Unique key.
     * @return this, to set up other parts of resource.
     */
    CacheEntry setKey(String key);

    /**
     * Get the resource stream. One shall close it after read its resource.
     *
     * @return The stream which can read the resource.
     * @see InputStream#close()
     */
    InputStream getStream();

    /**
     * Set the resource content.
     *
     * @param in The resource content.
     */
    void setStream(InputStream in);

    /**
     * See if we have the resource in the cache.
     *
     * @return true if we have the resource in the cache.
     */
    boolean exists();

    /**
     * Whether the resource is expired.
     *
     * @return whether the resource is expired.
     */
    boolean isExpired();

    /**
     * Flush whole cache.
     */
    void flush();

    /**
     * Delete the cache of current key.
     */
    void delete();

    /**
     * The time when the target was last modified, in milliseconds.
     *
     * @return last modified time.
     */
    long getLastModified();
}
