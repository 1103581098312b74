package com.sankuai.ng.business.epassport.common;

/**
 * Holds the provider of the sign-in client values; until the host registers one, requests go
 * without them.
 */
public final class EpassportManager {

    private static volatile EpassportProvider provider;

    private EpassportManager() {
    }

    public static void setProvider(EpassportProvider p) {
        provider = p;
    }

    public static EpassportProvider getProvider() {
        return provider;
    }
}
