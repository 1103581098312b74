// Stands in for the lite cache SDK's encrypt hook (com.sankuai.lite.cache, not served by any registry).
package com.sankuai.lite.cache.interceptor;

/**
 * Encrypts the serialized bytes before they are written and decrypts them after reading.
 * Null means the bytes could not be processed.
 */
public abstract class IEncryptInterceptor {
    public abstract byte[] doEncrypt(byte[] data);

    public abstract byte[] doDecrypt(byte[] data);
}
