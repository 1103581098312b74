package com.sankuai.model;

/**
 * Register/Lookup service address.
 */
public interface ServiceRegistry {

    /**
     * Keys for resolveUrl. CompositeRequest resolves SERVICE_COMBO as its POST target.
     */
    public static final String SERVICE_COMBO = "combo";
    public static final String SERVICE_RPC = "rpc";

    /**
     * Resolve the URL of given key.
     * 
     * @param key the key.
     * @return target URL.
     */
    String resolveUrl(String key);

}
