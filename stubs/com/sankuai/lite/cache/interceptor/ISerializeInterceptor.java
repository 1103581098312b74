// Stands in for the lite cache SDK's serialize hook (com.sankuai.lite.cache, not served by any registry).
package com.sankuai.lite.cache.interceptor;

/**
 * Turns cached objects into bytes and back. Null means "nothing to store" / "not readable".
 */
public abstract class ISerializeInterceptor {
    public abstract byte[] doSerialize(Object object);

    public abstract <T> T doDeserialize(byte[] data, Class<T> className);
}
