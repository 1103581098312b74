package com.meituan.android.httpdns;

/**
 * Persistent key/value store in which HttpDns keeps resolved addresses between runs.
 */
public interface HttpDnsStorage {

    /**
     * @return the stored value, or null when there is none
     */
    String getValue(String key);

    /**
     * @return false when the value could not be stored
     */
    boolean saveValue(String key, String value);
}
